package edu.talratia.cs454.mungee;

import java.util.Random;

/**
 * Helper class that draws random numbers from a normal curve, used by HashTable as its random traffic engine.
 *
 */
class RandomGaussian 
{
	Random random = new Random();

	/**
	 * Draws a random number from a normal curve
	 *
	 * @param double mean
	 * 						the middle of the curve
	 * @param double variance
	 * 						the spread of the curve, taken as its sigma
	 * 
	 * @return double
	 * 						the random number
	 */
	double getGaussian(double mean, double variance) 
	{
		return mean + random.nextGaussian() * variance;
	}
}

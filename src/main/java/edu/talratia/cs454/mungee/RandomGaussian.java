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
	 * @param double sigma
	 * 						the spread of the curve, its standard deviation
	 * 
	 * @return double
	 * 						the random number
	 */
	double getGaussian(double mean, double sigma) 
	{
		// nextGaussian has mean 0 and deviation 1, so scaling by sigma and adding mean gives the
		// asked curve.
		return mean + random.nextGaussian() * sigma;
	}
}

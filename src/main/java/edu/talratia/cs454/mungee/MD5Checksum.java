package edu.talratia.cs454.mungee;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

/**
 * Helper class to name a file by the MD5 checksum of its content.
 *
 */
class MD5Checksum 
{
	/**
	 * Computes the MD5 checksum of a file's bytes
	 *
	 * @param String filename
	 * 						path of the file to be read
	 * 
	 * @return String
	 * 						the checksum as 32 lowercase hex digits
	 */
	static String getMD5Checksum(String filename) throws Exception
	{
		byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(Paths.get(filename)));
		StringBuilder hex = new StringBuilder();
		for (byte b : digest) 
		{
			// %02x prints every byte, negative ones as unsigned, as exactly two digits, so 16
			// bytes give 32.
			hex.append(String.format("%02x", b));
		}
		return hex.toString();
	}
}

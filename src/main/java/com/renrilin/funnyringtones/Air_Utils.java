/*
 * Holds a single static string, person, that the whole app can read and write.
 */
package com.renrilin.funnyringtones;

public class Air_Utils {
	public static String person;
}

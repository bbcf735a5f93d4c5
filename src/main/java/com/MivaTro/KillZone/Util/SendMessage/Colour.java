/*
 * Enumerates the two colour constants, RED and AQUA, that callers can choose between.
 */
package com.MivaTro.KillZone.Util.SendMessage;

public enum Colour {
	RED, AQUA
}

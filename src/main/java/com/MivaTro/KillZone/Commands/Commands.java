/*
 * Subcommand names for /kz; isValid and command in KillZoneMain switch over these constants.
 */
package com.MivaTro.KillZone.Commands;

public enum Commands {
  
  PLAYLIST;
}

// Stand-in for the Bukkit API's ChatColor; a real server brings its own.
package org.bukkit;

public enum ChatColor {
  GOLD('6'), AQUA('b'), RED('c'), MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), RESET('r');

  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "§" + code;
  }

  public static String stripColor(String input) {
    return input == null ? null : input.replaceAll("(?i)§[0-9a-fk-or]", "");
  }
}

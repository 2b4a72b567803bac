/*
 * Two static helpers; the list helper passes each line through the single-string one, keeping the
 * order.
 */
package org.dorrenor.other;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;

/**
 * Turns '&' colour codes in config texts into chat colours.
 */
public class ColorAndText {
    public static String colortext(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    /**
     * Returns a new list and leaves the input as it was; an empty list gives an empty list.
     */
    public static List<String> colorarray(List<String> lines) {
        List<String> colored = new ArrayList<String>();
        for (String line : lines) {
            colored.add(colortext(line));
        }
        return colored;
    }
}

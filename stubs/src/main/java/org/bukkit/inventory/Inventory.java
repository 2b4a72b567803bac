// Stand-in for the Bukkit API: a fixed number of slots under a title.
package org.bukkit.inventory;

public class Inventory {
    private final ItemStack[] items;
    private final String title;

    public Inventory(int size, String title) {
        items = new ItemStack[size];
        this.title = title;
    }

    /** Stand-in only: on a server the view has the title. */
    public String getTitle() { return title; }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack item) { items[slot] = item; }

    /**
     * A null item throws here; Bukkit returns false.
     */
    public boolean containsAtLeast(ItemStack item, int amount) {
        int held = 0;
        for (ItemStack slot : items) {
            held += item.isSimilar(slot) ? slot.getAmount() : 0;
        }
        return held >= amount;
    }

    /**
     * Returns nothing; Bukkit returns a map of what could not be removed.
     */
    public void removeItem(ItemStack... remove) {
        for (ItemStack item : remove) {
            int left = item.getAmount();
            for (int i = 0; i < items.length && left > 0; i++) {
                if (item.isSimilar(items[i])) {
                    int taken = Math.min(left, items[i].getAmount());
                    left -= taken;
                    items[i].setAmount(items[i].getAmount() - taken);
                    items[i] = items[i].getAmount() == 0 ? null : items[i];
                }
            }
        }
    }
}

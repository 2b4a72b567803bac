/*
 * Defines and registers crafting recipes for the custom weapon items. Each static method takes a
 * fresh result item from Weapons and lays out a three-row grid whose letters are bound to
 * materials. It then hands the recipe to Bukkit.addRecipe, so the server offers it in crafting.
 * The methods share no state and can be called in any order, but each call registers one more
 * recipe.
 */
package org.dorrenor.recipe;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ShapedRecipe;
import org.dorrenor.militarystaff.MainWeapons;
import org.dorrenor.weapons.Weapons;

public class Recipe {
    /**
     * Static, so every instance shares whatever the most recent constructor call stored; the
     * recipe methods themselves are static and need no instance.
     */
    private static MainWeapons plugin;

    public Recipe(MainWeapons mainPlugin) {
        plugin = mainPlugin;
    }

    /**
     * Shape rows run top to bottom and spaces are empty slots; here one iron nugget sits directly
     * above one gunpowder in the center column.
     */
    public static void createRecipesAmmo() {
        ShapedRecipe Ammo = new ShapedRecipe(Weapons.Ammo());
        Ammo.shape(" I ", " G ", "   ");
        Ammo.setIngredient('I', Material.IRON_NUGGET);
        Ammo.setIngredient('G', Material.GUNPOWDER);

        Bukkit.addRecipe(Ammo);
    }

    public static void createRecipesM60() {
        ShapedRecipe M60 = new ShapedRecipe(Weapons.M60());
        // Iron blocks form the top row and right column, with the dispenser at middle-left and the
        // tripwire hook in the center.
        M60.shape(
                "BBB",
                "DKB",
                "  B"
        );
        M60.setIngredient('D', Material.DISPENSER);
        M60.setIngredient('B', Material.IRON_BLOCK);
        M60.setIngredient('K', Material.TRIPWIRE_HOOK);

        Bukkit.addRecipe(M60);
    }

    /**
     * Uses the same iron-block frame and central hook as the M60 grid, but leaves the middle-left
     * slot empty where the M60 needs a dispenser.
     */
    public static void createRecipesSniper() {
        ShapedRecipe Sniper = new ShapedRecipe(Weapons.Sniper());
        Sniper.shape(
                "BBB",
                " KB",
                "  B"
        );
        Sniper.setIngredient('B', Material.IRON_BLOCK);
        Sniper.setIngredient('K', Material.TRIPWIRE_HOOK);

        Bukkit.addRecipe(Sniper);
    }

    public static void createRecipesPistol() {
        ShapedRecipe Pistol = new ShapedRecipe(Weapons.Pistol());
        // A top row of three iron ingots above a hook and an iron block; the bottom row stays
        // empty.
        Pistol.shape("III", " KB", "   ");
        Pistol.setIngredient('I', Material.IRON_INGOT);
        Pistol.setIngredient('B', Material.IRON_BLOCK);
        Pistol.setIngredient('K', Material.TRIPWIRE_HOOK);

        Bukkit.addRecipe(Pistol);
    }

    public static void createRecipesAK() {
        ShapedRecipe AK = new ShapedRecipe(Weapons.AK());
        // Ingots sit in the top-left and both bottom corners, with the hook in the center and iron
        // blocks filling the upper right.
        AK.shape("IBB", " KB", "I I");
        AK.setIngredient('I', Material.IRON_INGOT);
        AK.setIngredient('B', Material.IRON_BLOCK);
        AK.setIngredient('K', Material.TRIPWIRE_HOOK);

        Bukkit.addRecipe(AK);
    }

    public static void createRecipesStinger() {
        ShapedRecipe Rocket = new ShapedRecipe(Weapons.Stinger());
        // Iron blocks in the left corners, hook at middle-left, and two TNT flanked by ingots
        // rows, an arrangement the target launcher repeats.
        Rocket.shape(
                "BII",
                "KTT",
                "BII"
        );
        Rocket.setIngredient('I', Material.IRON_INGOT);
        Rocket.setIngredient('B', Material.IRON_BLOCK);
        Rocket.setIngredient('T', Material.TNT);
        Rocket.setIngredient('K', Material.TRIPWIRE_HOOK);
        Bukkit.addRecipe(Rocket);
    }

    /**
     * Combines iron bars, chain, ingot and iron blocks around the central hook, with an empty
     * bottom row.
     */
    public static void createRecipesShotgun() {
        ShapedRecipe Shotgun = new ShapedRecipe(Weapons.Shotgun());
        Shotgun.shape("WBB", "CKI", "   ");
        Shotgun.setIngredient('C', Material.CHAIN);
        Shotgun.setIngredient('I', Material.IRON_INGOT);
        Shotgun.setIngredient('B', Material.IRON_BLOCK);
        Shotgun.setIngredient('W', Material.IRON_BARS);
        Shotgun.setIngredient('K', Material.TRIPWIRE_HOOK);

        Bukkit.addRecipe(Shotgun);
    }

    public static void createRecipesTargetLauncher() {
        ShapedRecipe TargetLauncher = new ShapedRecipe(Weapons.MissLauncher());
        // Same grid letters as the Stinger; only 'B' changes, bound to an observer instead of an
        // iron block.
        TargetLauncher.shape(
                "BII",
                "KTT",
                "BII"
        );
        TargetLauncher.setIngredient('I', Material.IRON_INGOT);
        TargetLauncher.setIngredient('B', Material.OBSERVER);
        TargetLauncher.setIngredient('T', Material.TNT);
        TargetLauncher.setIngredient('K', Material.TRIPWIRE_HOOK);
        // Registers the recipe; without this call the shaped recipe exists only as an object and
        // cannot be crafted.
        Bukkit.addRecipe(TargetLauncher);
    }

}

/*
 * Plugin entry point: onEnable builds the config, the weapon listeners, the crafting recipes, the
 * shop command and the craft guard, each given this plugin instance.
 */
package org.dorrenor.militarystaff;

import org.bukkit.plugin.java.JavaPlugin;
import org.dorrenor.commands.MilitaryShop;
import org.dorrenor.config.ConfigWeapons;
import org.dorrenor.listeners.Ak;
import org.dorrenor.listeners.CraftListener;
import org.dorrenor.listeners.M60;
import org.dorrenor.listeners.Pistol;
import org.dorrenor.listeners.Rocket;
import org.dorrenor.listeners.Shotgun;
import org.dorrenor.listeners.Sniper;
import org.dorrenor.listeners.TargetLauncher;
import org.dorrenor.recipe.Recipe;

public class MainWeapons extends JavaPlugin {
    public void onEnable() {
        // The constructor stores the plugin statically and must precede createConfig, which reads
        // its data folder.
        new ConfigWeapons(this);
        ConfigWeapons.createConfig();
        new M60(this);
        new Sniper(this);
        new Pistol(this);
        new Ak(this);
        new Rocket(this);
        new Shotgun(this);
        new Recipe(this);
        new TargetLauncher(this);

        Recipe.createRecipesAmmo();
        Recipe.createRecipesM60();
        Recipe.createRecipesSniper();
        Recipe.createRecipesAK();
        Recipe.createRecipesPistol();
        Recipe.createRecipesStinger();
        Recipe.createRecipesShotgun();
        Recipe.createRecipesTargetLauncher();

        // Built after createConfig, so MilitaryShop's static config snapshot is not null.
        new MilitaryShop(this);
        new CraftListener(this);
    }

    public void onDisable() {
    }
}

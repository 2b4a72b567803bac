/*
 * Tests the plug-in end to end: before each test a fresh plug-in is loaded into a new temporary
 * directory, then the tests build players and events and post the events through Bukkit's plug-in
 * manager. Items are made by reflection through the plug-in's own class loader, so they come from
 * the same Weapons class that the listeners and recipes use. Outcomes are read back from the
 * world's entities and recorded sounds with volumes, and from the player's messages and open
 * inventory. ITEMS, NAMES and NODES line up by index.
 */
package org.dorrenor;

import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.command.PluginCommand;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.StandInServer;

/** The jobs, through the plug-in as the stand-in server enables and calls it. */
class MilitaryStaffTest {
    /** The Weapons factories, the items' names in config.yml and their craft permission nodes. */
    static final String[] ITEMS = {"Ammo", "M60", "Sniper", "Pistol", "AK", "Stinger", "MissLauncher", "Shotgun"};
    /**
     * NAMES[i] is the display name of ITEMS[i], and the items test expects it prefixed with colour
     * code 6.
     */
    static final String[] NAMES = {"Ammo", "Machine gun M60", "Sniper rifle Mauser 98k", "Glock 18", "AK-47",
            "Rocket Launcher", "Target Launcher", "Shotgun"};
    /**
     * Each node is appended to "military.craft." in the crafting test.
     */
    static final String[] NODES = {"ammo", "m60", "sniper", "pistol", "ak", "rocket", "targetrocket", "shotgun"};
    /** Weapons factory, damage in the default config.yml, then each sound of a shot with its volume. */
    static final Object[][] SHOTS = {
        {"M60", 8.0, "ENTITY_FIREWORK_ROCKET_LAUNCH 1.5"},
        {"Sniper", 20.0, "ENTITY_ARMOR_STAND_HIT 0.8", "BLOCK_ANVIL_DESTROY 0.1"},
        {"Pistol", 4.0, "ENTITY_ARROW_HIT 0.5"},
        {"AK", 7.0, "ENTITY_ARROW_HIT 0.5"},
        {"Stinger", 100.0, "ENTITY_FIREWORK_ROCKET_LAUNCH 1.5"},
        {"MissLauncher", 100.0, "ENTITY_FIREWORK_ROCKET_LAUNCH 0.5"},
        {"Shotgun", 25.0, "ENTITY_DRAGON_FIREBALL_EXPLODE 1.0"},
    };

    /**
     * JUnit gives each test a new directory, so every test begins with no config.yml and the
     * plug-in writes its defaults.
     */
    @TempDir
    File dir;
    /**
     * Reassigned by enable(), which a test may call again to enable the plug-in a second time on
     * the same directory.
     */
    JavaPlugin plugin;

    @BeforeEach
    void enable() throws Exception {
        // Loads the compiled classes, so the tests need a build of the main code first.
        plugin = StandInServer.load(new File("target/classes"), dir);
    }

    /** From the Weapons class that the server loaded. */
    ItemStack item(String factory) throws Exception {
        // Each factory is a static method with no arguments, hence invoke(null).
        return (ItemStack) plugin.getClass().getClassLoader().loadClass("org.dorrenor.weapons.Weapons").getMethod(factory).invoke(null);
    }

    /** Alone in its world, looking along +z. */
    Player player(String... permissions) {
        // A new World for each player keeps the arrows and sounds of one loop pass out of the
        // next.
        Player player = new Player(new Location(new World(), 0, 64, 0));
        Arrays.stream(permissions).forEach(player::grantPermission);
        return player;
    }

    /** The weapon in hand, two Ammo in slot 1. */
    Player armed(String factory) throws Exception {
        Player player = player();
        player.getInventory().setItemInMainHand(item(factory));
        ItemStack rounds = item("Ammo");
        rounds.setAmount(2);
        // Slot 1 holds the ammo apart from the weapon, so a test reads the count left after a shot
        // with getItem(1).
        player.getInventory().setItem(1, rounds);
        return player;
    }

    <T extends Event> T call(T event) {
        // Returns the same event, so a test can read its cancelled flag or damage after every
        // listener has run.
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }

    boolean click(Player player, Action action) {
        // True when a listener cancelled the click, which fire() does for any right click with the
        // weapon in hand, even when nothing is fired.
        return call(new PlayerInteractEvent(player, action)).isCancelled();
    }

    List<Arrow> arrows(Player player) {
        // Filtering to Arrow keeps the LivingEntity targets a test adds out of the count.
        return player.getWorld().getEntities().stream().filter(Arrow.class::isInstance).map(Arrow.class::cast).collect(toList());
    }

    List<String> sounds(Player player) {
        // Gives "SOUND volume" strings such as "ENTITY_ARROW_HIT 0.5", the form used in SHOTS.
        return player.getWorld().getPlayedSounds().stream().map(played -> played.sound + " " + played.volume).collect(toList());
    }

    @Test
    void firstEnableWritesDefaultsAndALaterOneKeepsTheEditedFile() throws Exception {
        File file = new File(dir, "plugins/MilitaryStaff/config.yml");
        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        // The header is saved as "# " lines ahead of the YAML, and each value as a "key: value"
        // line.
        for (String line : new String[] {"# ####", "\n# Hello.", "\nShop name: '&4Weapon shop'\n", "\nM60 Damage: 8.0\n"}) {
            assertTrue(written.contains(line), line);
        }
        // Changing the shop title in the file and enabling again checks that an existing file is
        // kept byte for byte and that its edited value is read.
        byte[] edited = written.replace("&4Weapon shop", "&2Guns").getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), edited);
        enable();
        assertTrue(Arrays.equals(edited, Files.readAllBytes(file.toPath())));
        Player buyer = player("military.shop");
        plugin.getCommand("military").execute(buyer, "military", new String[0]);
        assertEquals("\u00A72Guns", buyer.getOpenInventory().getTitle());
    }

    @Test
    void itemsCarryTheirColouredConfigNamePowerFiveAndHiddenFlags() throws Exception {
        for (int i = 0; i < ITEMS.length; i++) {
            ItemMeta meta = item(ITEMS[i]).getItemMeta();
            assertEquals("\u00A76" + NAMES[i], meta.getDisplayName());
            // Only the prefix of the first lore line is checked, not the number after it.
            assertTrue(meta.getLore().get(0).startsWith("\u00A78Number: "));
            assertEquals(5, meta.getEnchantLevel(Enchantment.ARROW_DAMAGE));
            assertEquals(EnumSet.allOf(ItemFlag.class), meta.getItemFlags());
        }
    }

    @Test
    void militaryOpensTheShopOnlyForAPlayerWithPermission() throws Exception {
        PluginCommand military = plugin.getCommand("military");
        Player buyer = player("military.shop");
        assertTrue(military.execute(buyer, "military", new String[0]));
        assertEquals("\u00A74Weapon shop", buyer.getOpenInventory().getTitle());
        for (int slot = 0; slot < 9; slot++) {
            // Slot s holds ITEMS[(s + 1) % 9]: slot 0 is M60, slot 6 Shotgun, slot 8 wraps to
            // Ammo, and slot 7, which would index past the eight items, stays empty.
            assertEquals(slot == 7 ? null : item(ITEMS[(slot + 1) % 9]), buyer.getOpenInventory().getItem(slot));
        }
        Player stranger = player();
        // Without military.shop the executor returns false, so the command sends its usage text
        // and no inventory opens.
        assertFalse(military.execute(stranger, "military", new String[0]));
        assertNull(stranger.getOpenInventory());
        assertEquals(Arrays.asList("/military - opens the weapon shop (needs military.shop)"), stranger.getMessages());
        List<String> console = new ArrayList<>();
        // The console is a lambda CommandSender that collects messages; since it is not a Player,
        // it gets the not-a-player reply.
        military.execute(console::add, "military", new String[0]);
        assertEquals("\u00A74You are not the player!", console.get(0));
    }

    @Test
    void enableRegistersARecipeForEachItem() throws Exception {
        List<ItemStack> results = new ArrayList<>();
        Bukkit.recipeIterator().forEachRemaining(recipe -> results.add(recipe.getResult()));
        // Exactly one recipe per item: eight results, each matching one of the items.
        assertEquals(ITEMS.length, results.size());
        for (String factory : ITEMS) {
            assertTrue(results.contains(item(factory)), factory);
        }
    }

    CraftItemEvent craft(Player player, ItemStack result) {
        // The crafting inventory starts with the result in place, so a refusal can be seen as it
        // turning to AIR.
        return call(new CraftItemEvent(player, new CraftingInventory(result)));
    }

    @Test
    void craftingAnItemNeedsItsOwnNodeOrCraftAll() throws Exception {
        for (int i = 0; i < ITEMS.length; i++) {
            // A new player per item, so the messages list holds only this refusal.
            Player unskilled = player();
            CraftItemEvent refused = craft(unskilled, item(ITEMS[i]));
            assertTrue(refused.isCancelled(), ITEMS[i]);
            assertEquals(Material.AIR, refused.getInventory().getResult().getType());
            assertEquals(Arrays.asList("\u00A74You need to get a diploma"), unskilled.getMessages());
            Player skilled = player("military.craft." + NODES[i]);
            assertFalse(craft(skilled, item(ITEMS[i])).isCancelled(), NODES[i]);
            // A node unlocks only its own item; for the last index (i + 1) wraps to Ammo.
            assertTrue(craft(skilled, item(ITEMS[(i + 1) % ITEMS.length])).isCancelled());
            assertFalse(craft(player("military.craft.all"), item(ITEMS[i])).isCancelled());
        }
    }

    @Test
    void eachWeaponSpendsOneAmmoOnOneArrowWithItsSoundAndDamage() throws Exception {
        for (Object[] shot : SHOTS) {
            // A fresh player with two Ammo for each weapon, so arrows and sounds from earlier
            // shots are not counted.
            Player player = armed((String) shot[0]);
            assertTrue(click(player, Action.RIGHT_CLICK_AIR));
            // Two Ammo became one, so one shot spends exactly one round.
            assertEquals(1, player.getInventory().getItem(1).getAmount(), (String) shot[0]);
            assertEquals(1, arrows(player).size(), (String) shot[0]);
            assertEquals(player, arrows(player).get(0).getShooter());
            // subList(2, …) drops the factory name and damage, leaving the sounds expected in
            // order; the Sniper expects two.
            assertEquals(Arrays.asList(shot).subList(2, shot.length), sounds(player));
            // The event starts at 1.0 and the listener replaces it with the config value, such as
            // 20.0 for the Sniper.
            assertEquals(shot[1], call(new EntityDamageByEntityEvent(arrows(player).get(0), 1.0)).getDamage());
        }
    }

    @Test
    void withoutAmmoOrWithALeftClickNothingIsFired() throws Exception {
        Player player = armed("AK");
        // A left click is ignored by fire() and stays uncancelled.
        assertFalse(click(player, Action.LEFT_CLICK_AIR));
        // Emptying slot 1 removes the only ammo.
        player.getInventory().setItem(1, null);
        assertTrue(click(player, Action.RIGHT_CLICK_BLOCK));
        // The cancelled right click plays just the no-ammo sound and launches no arrow.
        assertEquals(Arrays.asList("BLOCK_CHAIN_STEP 0.5"), sounds(player));
        assertTrue(arrows(player).isEmpty());
    }

    @Test
    void aSecondClickWithinTheCooldownFiresNothingButTheM60FiresAgain() throws Exception {
        for (String factory : new String[] {"Sniper", "M60"}) {
            Player player = armed(factory);
            click(player, Action.RIGHT_CLICK_AIR);
            click(player, Action.RIGHT_CLICK_AIR);
            // The second click comes at once, so the Sniper's cooldown stops it, while the M60,
            // with no cooldown key, fires again with its second Ammo.
            assertEquals(factory.equals("M60") ? 2 : 1, arrows(player).size(), factory);
        }
    }

    @Test
    void aRocketExplodesWhereItHitsAndABulletDoesNot() throws Exception {
        for (String factory : new String[] {"Stinger", "MissLauncher", "M60"}) {
            Player player = armed(factory);
            click(player, Action.RIGHT_CLICK_AIR);
            // Every weapon's listener gets this hit, but only the one whose arrow set holds this
            // arrow and which has a speed key plays the explosion at volume 0.5; the Shotgun's own
            // shot sound plays at 1.0, so the volume matters.
            call(new ProjectileHitEvent(arrows(player).get(0)));
            assertEquals(!factory.equals("M60"), sounds(player).contains("ENTITY_DRAGON_FIREBALL_EXPLODE 0.5"), factory);
        }
    }

    @Test
    void theTargetRocketFliesTowardTheNearestLivingEntityElseWhereThePlayerLooks() throws Exception {
        Player aimer = armed("MissLauncher");
        // Two living entities, 30 blocks along +z and 10 along +x, so the nearer one off the look
        // direction must win.
        new LivingEntity(new Location(aimer.getWorld(), 0, 64, 30));
        new LivingEntity(new Location(aimer.getWorld(), 10, 64, 0));
        click(aimer, Action.RIGHT_CLICK_AIR);
        // The unit vector (1, 0, 0) times the configured target rocket speed gives x, so the
        // default speed is expected to be 5.
        assertEquals(5.0, arrows(aimer).get(0).getVelocity().getX(), 1e-9);
        Player alone = armed("MissLauncher");
        click(alone, Action.RIGHT_CLICK_AIR);
        // With nothing nearby the arrow follows the look direction (0, 0, 1), so the speed shows
        // up in z.
        assertEquals(5.0, arrows(alone).get(0).getVelocity().getZ(), 1e-9);
    }
}

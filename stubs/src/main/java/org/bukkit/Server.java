// Stand-in for the game server: loads plug-ins by their plugin.yml and plays the lines typed on its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike the real server, which is an interface the game provides, this is a class that loads
 * plug-ins and plays console lines such as "a join" or "a /gc" as player actions, printing each
 * event's outcome.
 */
public class Server {
    private final PrintStream out;
    private final File root;
    private final PluginManager pluginManager;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, JavaPlugin> commands = new HashMap<>();
    private final Map<String, String> usages = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    /** Plug-ins keep their data in ROOT/plugins/NAME. */
    public Server(PrintStream out, File root) {
        this.out = out;
        this.root = root;
        pluginManager = new PluginManager(out);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out, new File("."));
        for (String jar : args) {
            server.load(new File(jar));
        }
        server.run(new InputStreamReader(System.in));
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Only main, name and commands are read from plugin.yml, and the commands section must be
     * present, where a real server treats it as optional.
     */
    @SuppressWarnings("unchecked")
    public void load(File jar) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        ((Map<String, Map<String, String>>) description.get("commands")).forEach((name, properties) -> {
            commands.put(name.toLowerCase(), plugin);
            usages.put(name.toLowerCase(), properties == null ? "/<command>" : properties.getOrDefault("usage", "/<command>"));
        });
        plugins.add(plugin);
        plugin.enable(this, new File(root, "plugins/" + description.get("name")));
        out.println(description.get("name") + " enabled");
    }

    public void run(Reader input) throws Exception {
        BufferedReader lines = new BufferedReader(input);
        for (String line = lines.readLine(); line != null && !line.trim().equals("stop"); line = lines.readLine()) {
            try {
                play(line.trim().split("\\s+"));
            } catch (Exception e) {
                out.println("error: " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        plugins.forEach(JavaPlugin::disable);
        out.println("stopped");
    }

    private void play(String[] words) throws Exception {
        if (words[1].equals("join")) {
            Player player = new Player(words[0],
                    InetSocketAddress.createUnresolved(words.length > 2 ? words[2] : "127.0.0.1", 25565), out);
            players.put(words[0], player);
            call(new PlayerJoinEvent(player));
        } else if (!words[0].equals("console") && !players.containsKey(words[0])) {
            out.println("? unknown player " + words[0]);
        } else if (words[1].startsWith("/")) {
            command(words[0].equals("console") ? new CommandSender("console", out) : players.get(words[0]), words);
        } else {
            Player player = players.get(words[0]);
            switch (words[1]) {
                case "op" -> player.setOp(true);
                case "grant" -> player.grant(words[2]);
                case "place" -> call(new BlockPlaceEvent(player, new Block(Material.valueOf(words[2].toUpperCase()))));
                case "fill" -> call(new PlayerBucketFillEvent(player));
                case "egg" -> call(new PlayerEggThrowEvent(player));
                case "respawn" -> call(new PlayerRespawnEvent(player));
                case "kick" -> {
                    if (call(new PlayerKickEvent(player))) {
                        quit(player);
                    }
                }
                case "quit" -> quit(player);
                default -> out.println("? unknown word " + words[1]);
            }
        }
    }

    private void command(CommandSender sender, String[] words) {
        String label = words[1].substring(1);
        String name = label.toLowerCase();
        JavaPlugin plugin = commands.get(name);
        if (plugin == null) {
            sender.sendMessage("Unknown command /" + label);
        } else if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(words, 2, words.length))) {
            sender.sendMessage(usages.get(name).replace("<command>", label));
        }
    }

    private boolean call(Event event) throws ReflectiveOperationException {
        pluginManager.callEvent(event);
        out.println(event.getPlayer().getName() + ": " + event.getClass().getSimpleName()
                + (event.isCancelled() ? " cancelled" : " went ahead"));
        return !event.isCancelled();
    }

    private void quit(Player player) throws ReflectiveOperationException {
        PlayerQuitEvent event = new PlayerQuitEvent(player);
        call(event);
        players.remove(player.getName());
        out.println(event.getQuitMessage());
    }
}

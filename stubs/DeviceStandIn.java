/*
 * Stand-in for a TV streaming device, the host that the app controls and that this machine lacks.
 * It answers SSDP searches (ST: roku:ecp) and the External Control Protocol over HTTP, keeps its
 * state in memory (power, installed channels, active channel, typed text) and prints each request
 * that it handles. Channel 13 has no icon (its /query/icon answers 404).
 *
 *   java stubs/DeviceStandIn.java <address> [httpPort=8060] [ssdpPort=1900] [name] [tv|stick]
 *
 * Tests start it in-process through start(...).
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public final class DeviceStandIn {
  public final String address;
  public final int httpPort;
  public final String name;
  public final boolean tv;
  public final String serialNumber;
  /** Each handled request as "METHOD /path", in order. */
  public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

  private final Map<String, String> channels = new LinkedHashMap<>();
  private final StringBuilder text = new StringBuilder();
  private boolean powerOn = true;
  private String activeChannel = "";
  private final HttpServer http;
  private final DatagramSocket ssdp;

  private DeviceStandIn(String address, int httpPort, int ssdpPort, String name, boolean tv) throws IOException {
    this.address = address;
    this.httpPort = httpPort;
    this.name = name;
    this.tv = tv;
    this.serialNumber = "SI" + address.replace(".", "") + httpPort;
    channels.put("11", "News Now");
    channels.put("12", "Movie Hall");
    channels.put("13", "Old Radio");
    http = HttpServer.create(new InetSocketAddress(address, httpPort), 0);
    http.createContext("/", this::handle);
    http.start();
    ssdp = new DatagramSocket(new InetSocketAddress(address, ssdpPort));
    Thread searches = new Thread(this::answerSearches, "ssdp-" + address);
    searches.setDaemon(true);
    searches.start();
  }

  public static DeviceStandIn start(String address, int httpPort, int ssdpPort, String name, boolean tv) throws IOException {
    return new DeviceStandIn(address, httpPort, ssdpPort, name, tv);
  }

  public static void main(String[] args) throws IOException {
    if (args.length < 1) {
      System.err.println("usage: java stubs/DeviceStandIn.java <address> [httpPort] [ssdpPort] [name] [tv|stick]");
      System.exit(2);
    }
    DeviceStandIn device = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8060,
        args.length > 2 ? Integer.parseInt(args[2]) : 1900, args.length > 3 ? args[3] : "Stand-in " + args[0],
        args.length <= 4 || !args[4].equals("stick"));
    System.out.println(device.name + " (" + device.serialNumber + ") on http://" + args[0] + ":" + device.httpPort
        + "/, SSDP on port " + device.ssdp.getLocalPort());
  }

  public void stop() {
    http.stop(0);
    ssdp.close();
  }

  public synchronized String typedText() {
    return text.toString();
  }

  public synchronized String activeChannel() {
    return activeChannel;
  }

  public synchronized boolean isPowerOn() {
    return powerOn;
  }

  public synchronized boolean isInstalled(String channelId) {
    return channels.containsKey(channelId);
  }

  private void answerSearches() {
    byte[] buffer = new byte[2048];
    while (!ssdp.isClosed()) {
      try {
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        ssdp.receive(packet);
        String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        if (!search.startsWith("M-SEARCH") || !(search.contains("roku:ecp") || search.contains("ssdp:all"))) {
          continue;
        }
        byte[] answer = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
            + "USN: uuid:roku:ecp:" + serialNumber + "\r\nEXT:\r\n"
            + "LOCATION: http://" + address + ":" + httpPort + "/\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        ssdp.send(new DatagramPacket(answer, answer.length, packet.getSocketAddress()));
        System.out.println(address + " SSDP search from " + packet.getSocketAddress() + " -> answered");
      } catch (IOException e) {
        if (!ssdp.isClosed()) System.err.println(address + " SSDP: " + e);
      }
    }
  }

  private void handle(HttpExchange exchange) throws IOException {
    String method = exchange.getRequestMethod();
    String path = exchange.getRequestURI().getPath();
    requests.add(method + " " + path);
    int status = 200;
    byte[] body = new byte[0];
    String type = "text/xml; charset=utf-8";
    synchronized (this) {
      String[] parts = path.split("/", 3);
      String argument = parts.length > 2 ? parts[2] : "";
      if (method.equals("GET") && path.equals("/query/device-info")) {
        body = deviceInfo().getBytes(StandardCharsets.UTF_8);
      } else if (method.equals("GET") && path.equals("/query/apps")) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n");
        channels.forEach((id, title) -> xml.append("  <app id=\"").append(id)
            .append("\" type=\"appl\" version=\"1.0\">").append(title).append("</app>\n"));
        body = xml.append("</apps>\n").toString().getBytes(StandardCharsets.UTF_8);
      } else if (method.equals("GET") && path.startsWith("/query/icon/") && channels.containsKey(path.substring(12))
          && !path.endsWith("/13")) {
        body = icon(path.substring(12));
        type = "image/png";
      } else if (method.equals("POST") && parts.length > 2 && parts[1].equals("keypress")) {
        keypress(argument);
      } else if (method.equals("POST") && parts.length > 2 && parts[1].equals("launch") && channels.containsKey(argument)) {
        activeChannel = argument;
        powerOn = true;
      } else if (method.equals("POST") && parts.length > 2 && parts[1].equals("install")) {
        channels.putIfAbsent(argument, "Channel " + argument);
      } else {
        status = 404;
      }
    }
    System.out.println(address + " " + method + " " + path + " -> " + status);
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }

  /**
   * This stub answers 200 to every key but acts only on these five and ignores the rest, whereas a
   * real device acts on other keys too, for example moving its selection for the arrow keys.
   */
  private void keypress(String key) {
    if (key.startsWith("Lit_")) {
      text.append(key.substring(4));
    } else if (key.equals("Backspace") && text.length() > 0) {
      text.setLength(text.length() - 1);
    } else if (key.equals("PowerOff")) {
      powerOn = false;
    } else if (key.equals("PowerOn")) {
      powerOn = true;
    } else if (key.equals("Home")) {
      activeChannel = "";
    }
  }

  private String deviceInfo() {
    // Here the software version is always 1.0.0, private listening always true, headphones never
    // connected and the network always wifi, whereas a real device reports its own software and
    // current state for these.
    return "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
        + "  <serial-number>" + serialNumber + "</serial-number>\n"
        + "  <friendly-device-name>" + name + "</friendly-device-name>\n"
        + "  <model-name>" + (tv ? "Stand-in TV" : "Stand-in Stick") + "</model-name>\n"
        + "  <model-number>" + (tv ? "T100" : "S100") + "</model-number>\n"
        + "  <software-version>1.0.0</software-version>\n"
        + "  <is-tv>" + tv + "</is-tv>\n"
        + "  <power-mode>" + (powerOn ? "PowerOn" : "DisplayOff") + "</power-mode>\n"
        + "  <supports-private-listening>true</supports-private-listening>\n"
        + "  <headphones-connected>false</headphones-connected>\n"
        + "  <network-type>wifi</network-type>\n"
        + "</device-info>\n";
  }

  /** A plain one-colour placeholder icon, its colour taken from the channel id. */
  private static byte[] icon(String channelId) throws IOException {
    BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
    Color colour = Color.getHSBColor((channelId.hashCode() % 12) / 12f, 0.6f, 0.8f);
    for (int x = 0; x < 64; x++) {
      for (int y = 0; y < 48; y++) {
        image.setRGB(x, y, colour.getRGB());
      }
    }
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    return png.toByteArray();
  }
}

// UMS cloud OpenAPI server stand-in (see README): one program on 127.0.0.1 answering, from its data file,
//  - HTTPS POST https://127.0.0.1:<httpsPort>/openapi/device/api/invoke<path> for every path of
//    dramezo.httpdata.HttpUrlConstant and galrario.httpdata.HttpUrlConstant, as {"code":200,"data":...};
//    an unknown Authorization token answers code 401, an unknown X-API-deviceSerial code 404;
//  - the P2P relay on <relayPort>: "CONNECT <serial> <token>" answers "OK <ip> <rtspPort> <httpPort> <httpsPort>"
//    and keeps the link (dropping it after the device's dropLinkAfterMs, if set), or "ERR unknown serial";
//  - each device's stream port (rtspPort): "PLAY <path> <time>" answers "OK <width> <height> <unix|ntp>" for
//    a stream of the device's "streams", then sends 5 video frames ("V <w> <h> <len>" + bytes) and 5 audio
//    chunks ("A <rateIndex> <channels> <len>" + bytes) a second, until the client closes or the stream's
//    dropAfterMs; "TALK <path>" answers "OK 0" and echoes each audio chunk it gets.
// Its certificate is made by make-cert.sh beside this folder. Ports are settings of the data file.
// Run: java ums.standin.UmsServer DATA.json TLS-FOLDER
package ums.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class UmsServer {
    public static final String INVOKE = "/openapi/device/api/invoke";

    private final JsonObject data;
    private final PrintStream log;
    private HttpsServer httpsServer;
    private ServerSocket relay;
    private final List<Socket> links = new ArrayList<>();

    public UmsServer(JsonObject data, PrintStream log) {
        this.data = data;
        this.log = log;
    }

    public static void main(String[] args) throws Exception {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8)).getAsJsonObject();
        PrintStream log = new PrintStream(System.out, true, "UTF-8");
        new UmsServer(data, log).start(args[1]);
        log.println("UMS stand-in ready");
    }

    public void start(String tlsFolder) throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(tlsFolder + "/keystore.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, "changeit".toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        httpsServer = HttpsServer.create(new InetSocketAddress(loopback, data.get("httpsPort").getAsInt()), 0);
        httpsServer.setHttpsConfigurator(new HttpsConfigurator(ssl));
        httpsServer.createContext(INVOKE, this::handle);
        httpsServer.setExecutor(Executors.newFixedThreadPool(4));
        httpsServer.start();

        relay = new ServerSocket(data.get("relayPort").getAsInt(), 50, loopback);
        Thread relayThread = new Thread(this::acceptLinks, "ums-relay");
        relayThread.setDaemon(true);
        relayThread.start();

        for (JsonElement device : data.getAsJsonArray("devices")) {
            ServerSocket streamPort = new ServerSocket(device.getAsJsonObject().get("rtspPort").getAsInt(), 50, loopback);
            streamPorts.add(streamPort);
            Thread streamThread = new Thread(() -> acceptStreams(device.getAsJsonObject(), streamPort), "ums-stream");
            streamThread.setDaemon(true);
            streamThread.start();
        }
    }

    private final List<ServerSocket> streamPorts = new ArrayList<>();

    // ---- device streams ----

    private void acceptStreams(JsonObject device, ServerSocket streamPort) {
        while (!streamPort.isClosed()) {
            try {
                Socket client = streamPort.accept();
                Thread thread = new Thread(() -> serveStream(device, client), "ums-stream-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveStream(JsonObject device, Socket client) {
        try (Socket socket = client) {
            InputStream in = socket.getInputStream();
            OutputStream out = socket.getOutputStream();
            String[] request = readLine(in).split(" ");
            JsonObject stream = request.length >= 2 && device.getAsJsonObject("streams").has(request[1])
                    ? device.getAsJsonObject("streams").getAsJsonObject(request[1]) : null;
            if (stream == null) {
                log.println("stream: refused " + String.join(" ", request));
                out.write("ERR unknown stream\n".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (request[0].equals("TALK")) {
                log.println("stream: talk " + request[1]);
                out.write("OK 0\n".getBytes(StandardCharsets.UTF_8));
                while (true) {
                    String header = readLine(in);
                    byte[] chunk = in.readNBytes(Integer.parseInt(header.substring(header.lastIndexOf(' ') + 1)));
                    out.write((header + "\n").getBytes(StandardCharsets.UTF_8));
                    out.write(chunk);
                    out.flush();
                }
            }
            int width = stream.get("width").getAsInt();
            int height = stream.get("height").getAsInt();
            log.println("stream: play " + request[1]);
            out.write(("OK " + width + " " + height + " " + (device.has("clock") ? device.get("clock").getAsString() : "unix") + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            long dropAt = stream.has("dropAfterMs") ? System.currentTimeMillis() + stream.get("dropAfterMs").getAsLong() : Long.MAX_VALUE;
            for (int frame = 0; System.currentTimeMillis() < dropAt; frame++) {
                byte[] video = new byte[width * height / 256];
                for (int i = 0; i < video.length; i++) {
                    video[i] = (byte) (frame * 7 + i);
                }
                out.write(("V " + width + " " + height + " " + video.length + "\n").getBytes(StandardCharsets.UTF_8));
                out.write(video);
                out.write(("A 0 1 320\n").getBytes(StandardCharsets.UTF_8));
                out.write(new byte[320]);
                out.flush();
                Thread.sleep(200);
            }
            log.println("stream: dropped " + request[1]);
        } catch (IOException | RuntimeException | InterruptedException e) {
            // the client went away
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != '\n') {
            if (c < 0) {
                throw new IOException("closed");
            }
            line.append((char) c);
        }
        return line.toString();
    }

    public void stop() throws IOException {
        httpsServer.stop(0);
        relay.close();
        for (ServerSocket streamPort : streamPorts) {
            streamPort.close();
        }
        synchronized (links) {
            for (Socket link : links) {
                link.close();
            }
        }
    }

    private JsonObject device(String serial) {
        for (JsonElement device : data.getAsJsonArray("devices")) {
            if (device.getAsJsonObject().get("serial").getAsString().equals(serial)) {
                return device.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- P2P relay ----

    private void acceptLinks() {
        while (!relay.isClosed()) {
            try {
                Socket link = relay.accept();
                Thread thread = new Thread(() -> serveLink(link), "ums-relay-link");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serveLink(Socket link) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(link.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = link.getOutputStream();
            String[] request = String.valueOf(in.readLine()).split(" ");
            JsonObject device = request.length >= 2 && request[0].equals("CONNECT") ? device(request[1]) : null;
            if (device == null) {
                log.println("relay: refused " + String.join(" ", request));
                out.write("ERR unknown serial\n".getBytes(StandardCharsets.UTF_8));
                link.close();
                return;
            }
            log.println("relay: linked " + request[1]);
            out.write(("OK " + device.get("ip").getAsString() + " " + device.get("rtspPort").getAsInt() + " "
                    + device.get("httpPort").getAsInt() + " " + device.get("httpsPort").getAsInt() + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
            synchronized (links) {
                links.add(link);
            }
            if (device.has("dropLinkAfterMs")) {
                link.setSoTimeout(device.get("dropLinkAfterMs").getAsInt());
            }
            while (in.read() >= 0) {
                // the client sends nothing more; a read ends when it closes, or times out to drop the link
            }
            link.close();
        } catch (IOException e) {
            log.println("relay: dropped link");
            try {
                link.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }

    // ---- OpenAPI ----

    private void handle(HttpExchange exchange) throws IOException {
        JsonElement reply;
        try {
            String path = exchange.getRequestURI().getPath().substring(INVOKE.length());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            reply = answer(path, exchange.getRequestHeaders().getFirst("Authorization"),
                    exchange.getRequestHeaders().getFirst("X-API-deviceSerial"), request);
            log.println("https: " + path + " " + body + " -> " + reply.getAsJsonObject().get("code"));
        } catch (RuntimeException e) {
            reply = result(400, "bad request: " + e, null);
        }
        byte[] bytes = new Gson().toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject result(int code, String message, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    JsonObject answer(String path, String token, String serial, JsonObject request) {
        boolean known = false;
        for (JsonElement t : data.getAsJsonArray("tokens")) {
            known |= t.getAsString().equals(token);
        }
        if (!known) {
            return result(401, "invalid token", null);
        }
        if (path.equals("/openapi/device/network/nat/list")) {
            JsonArray natList = new JsonArray();
            for (JsonElement s : request.getAsJsonArray("deviceSerialList")) {
                JsonObject device = device(s.getAsString());
                if (device == null) {
                    return result(404, "unknown device serial " + s, null);
                }
                JsonObject nat = new JsonObject();
                nat.addProperty("deviceSerial", s.getAsString());
                nat.addProperty("stunServer", "127.0.0.1:" + data.get("relayPort").getAsInt());
                natList.add(nat);
            }
            JsonObject natData = new JsonObject();
            natData.add("natInfoList", natList);
            return result(200, "success", natData);
        }
        JsonObject device = serial == null ? null : device(serial);
        if (device == null) {
            return result(404, "unknown device serial " + serial, null);
        }
        switch (path) {
            case "/private/resource/organization/resourcetree": {
                JsonObject tree = new JsonObject();
                tree.add("orgList", device.get("orgList"));
                return result(200, "success", tree);
            }
            case "/private/media/record/time/query": {
                String channelId = request.get("channelId").getAsString();
                long start = request.get("startTime").getAsLong();
                long end = request.get("endTime").getAsLong();
                int quality = request.has("quality") ? request.get("quality").getAsInt() : 0;
                int recordType = request.has("recordType") ? request.get("recordType").getAsInt() : 0;
                JsonArray records = new JsonArray();
                for (JsonElement element : device.getAsJsonArray("records")) {
                    JsonObject record = element.getAsJsonObject().deepCopy();
                    if (record.get("channelId").getAsString().equals(channelId) && record.get("quality").getAsInt() == quality
                            && record.get("startTime").getAsLong() < end && record.get("endTime").getAsLong() > start
                            && (recordType == 0 || record.get("recordType").getAsInt() == recordType)) {
                        records.add(record);
                    }
                }
                JsonObject recordData = new JsonObject();
                recordData.add("recordList", records);
                return result(200, "success", recordData);
            }
            case "/private/ptz/direct/operate":
            case "/private/ptz/camera/operate": {
                String channelId = request.get("channelId").getAsString();
                JsonObject channel = channel(device, channelId);
                if (channel == null || channel.getAsJsonObject("capacity").get("supportPtz").getAsInt() != 1) {
                    return result(404, "no PTZ channel " + channelId, null);
                }
                String action = path.contains("direct") ? "direct " + request.get("direct").getAsInt() + " step " + request.get("step").getAsInt()
                        : (request.get("operateType").getAsInt() == 0 ? "zoom " : "focus ") + request.get("direct").getAsInt();
                log.println("ptz: " + channelId + " " + (request.get("command").getAsInt() == 1 ? "start " : "stop ") + action);
                return result(200, "success", null);
            }
            case "/openAPI/device/v1/deviceDSTCfg/get":
            case "/openAPI/device/v1/deviceTimeCfg/get": {
                String deviceId = request.get("deviceId").getAsString();
                JsonObject settings = device.getAsJsonObject(path.contains("DST") ? "dst" : "timeZone");
                if (!settings.has(deviceId)) {
                    return result(404, "unknown device id " + deviceId, null);
                }
                JsonObject answer = settings.getAsJsonObject(deviceId).deepCopy();
                answer.addProperty("deviceId", deviceId);
                if (!path.contains("DST")) {
                    answer.addProperty("deviceTime", System.currentTimeMillis() / 1000);
                }
                return result(200, "success", answer);
            }
            case "/private/media/stream/keyframe/invoke": {
                String channelId = request.get("channelId").getAsString();
                return device.getAsJsonObject("streams").has("/" + channelId) ? result(200, "success", null)
                        : result(404, "unknown channel " + channelId, null);
            }
            default:
                return result(404, "unknown path " + path, null);
        }
    }

    private static JsonObject channel(JsonObject device, String channelId) {
        for (JsonElement org : device.getAsJsonArray("orgList")) {
            for (JsonElement dev : org.getAsJsonObject().getAsJsonArray("deviceList")) {
                for (JsonElement channel : dev.getAsJsonObject().getAsJsonArray("channelList")) {
                    if (channel.getAsJsonObject().get("channelId").getAsString().equals(channelId)) {
                        return channel.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }
}

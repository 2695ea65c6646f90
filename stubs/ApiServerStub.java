/*
 * Stand-in for the app's server, which can't be had here: a JDK HttpServer on this machine that
 * answers the eight form-encoded POSTs of ApiServiceInterface. It keeps its users in memory and
 * computes every answer from what it was sent; a forgotten password's new one is printed on the
 * console in place of a mail. Run it alone with: java stubs/ApiServerStub.java [port]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ApiServerStub {

    /** The port that the app's AppRetrofitManager.BASE_URL names. */
    public static final int PORT = 8089;

    private static class User {
        String id, email, password, socialId, name, chatId = "";
        String aboutUs = "", areaOfInterest = "", professionalDetails = "";
    }

    private static class Reply {
        final int status;
        final String json;

        Reply(int status, String message, String... fields) {
            StringBuilder json = new StringBuilder("{\"status\":" + status + ",\"message\":" + quote(message));
            for (int i = 0; i < fields.length; i += 2) {
                json.append(',').append(quote(fields[i])).append(':').append(quote(fields[i + 1]));
            }
            this.status = status;
            this.json = json.append('}').toString();
        }
    }

    private final Map<String, User> users = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    public static HttpServer start(int port) throws IOException {
        ApiServerStub stub = new ApiServerStub();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Server stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** The server's one thread runs the exchanges one at a time. */
    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] keyValue = pair.split("=", 2);
            if (keyValue.length == 2) {
                form.put(URLDecoder.decode(keyValue[0], UTF_8), URLDecoder.decode(keyValue[1], UTF_8));
            }
        }
        Reply reply = answer(exchange.getRequestURI().getPath(), name -> form.getOrDefault(name, ""));
        byte[] body = reply.json.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply.status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private Reply answer(String path, Function<String, String> field) {
        String email = field.apply("email");
        switch (path) {
            case "/signup": {
                if (email.isEmpty() || field.apply("password").isEmpty()) {
                    return new Reply(400, "Email and password are needed");
                }
                if (byEmail(email) != null) {
                    return new Reply(409, email + " is taken");
                }
                User user = create(email, (field.apply("fname") + " " + field.apply("lname")).trim());
                user.password = field.apply("password");
                return new Reply(200, "Signed up as " + email, "userId", user.id);
            }
            case "/signin": {
                User user = byEmail(email);
                if (user == null || user.password == null || !user.password.equals(field.apply("password"))) {
                    return new Reply(401, "Wrong email or password");
                }
                return new Reply(200, "Signed in as " + email, "userId", user.id);
            }
            case "/signup/social": {
                String socialId = field.apply("userFbid");
                if (email.isEmpty() && socialId.isEmpty()) {
                    return new Reply(400, "A social id or an email is needed");
                }
                User user = users.values().stream()
                        .filter(u -> !socialId.isEmpty() && socialId.equals(u.socialId))
                        .findFirst().orElse(byEmail(email));
                if (user == null) {
                    user = create(email, field.apply("firstName"));
                    user.socialId = socialId;
                }
                return new Reply(200, "Signed in as " + user.name, "userId", user.id);
            }
            case "/password/forgot": {
                User user = byEmail(email);
                if (user == null) {
                    return new Reply(404, "No user has " + email);
                }
                user.password = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
                System.out.println("Mail to " + email + ": your new password is " + user.password);
                return new Reply(200, "A new password was sent to " + email);
            }
            default:
                break;
        }
        User user = users.get(field.apply("id"));
        if (user == null) {
            return new Reply(404, "No user has the id " + field.apply("id"));
        }
        switch (path) {
            case "/password/change":
                if (!field.apply("oldpassword").equals(user.password)) {
                    return new Reply(401, "Wrong password");
                }
                user.password = field.apply("password");
                return new Reply(200, "Password changed");
            case "/chat/login":
                user.chatId = field.apply("chatId");
                return new Reply(200, "Chat login done", "chatId", user.chatId);
            case "/profile/edit":
                user.name = field.apply("name");
                user.aboutUs = field.apply("aboutUs");
                user.areaOfInterest = field.apply("areaOfInterest");
                user.professionalDetails = field.apply("professionalDetails");
                return profile(user, "Profile saved");
            case "/profile/get":
                return profile(user, "Profile of " + user.name);
            default:
                return new Reply(404, "No such call: " + path);
        }
    }

    private User create(String email, String name) {
        User user = new User();
        user.id = String.valueOf(users.size() + 1);
        user.email = email;
        user.name = name;
        users.put(user.id, user);
        return user;
    }

    private User byEmail(String email) {
        return email.isEmpty() ? null
                : users.values().stream().filter(u -> email.equalsIgnoreCase(u.email)).findFirst().orElse(null);
    }

    private static Reply profile(User user, String message) {
        return new Reply(200, message, "name", user.name, "email", user.email, "aboutUs", user.aboutUs,
                "areaOfInterest", user.areaOfInterest, "professionalDetails", user.professionalDetails);
    }

    private static String quote(String text) {
        StringBuilder quoted = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                quoted.append('\\').append(c);
            } else if (c < 0x20) {
                quoted.append(String.format("\\u%04x", (int) c));
            } else {
                quoted.append(c);
            }
        }
        return quoted.append('"').toString();
    }
}

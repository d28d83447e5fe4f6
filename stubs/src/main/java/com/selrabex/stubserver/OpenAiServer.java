package com.selrabex.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Stand-in for OpenAI's v1/chat/completions. It has no language model: the reply is the last user
 * message rewritten by simple rules that the system prompt picks (formal or corrected, casual,
 * shorter, louder, with emoji), or else that message sent back; it is cut to max_tokens words and
 * answered in the API's response shape, with word counts as token counts.
 */
public final class OpenAiServer {
    final HttpServer server;

    OpenAiServer() throws IOException {
        server = LocalServers.serve(this::handle);
    }

    public String url() {
        return LocalServers.url(server);
    }

    private void handle(HttpExchange ex) throws IOException {
        if (!ex.getRequestURI().getPath().equals("/v1/chat/completions") || !ex.getRequestMethod().equals("POST")) {
            error(ex, 404, "Unknown request URL: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath(), "invalid_request_error");
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || auth.replaceFirst("(?i)^bearer", "").isBlank()) {
            error(ex, 401, "You didn't provide an API key.", "invalid_request_error");
            return;
        }
        JsonObject request;
        try {
            request = JsonParser.parseString(new String(LocalServers.body(ex), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            error(ex, 400, "We could not parse the JSON body of your request.", "invalid_request_error");
            return;
        }
        JsonArray messages = request.has("messages") ? request.getAsJsonArray("messages") : new JsonArray();
        String system = "", user = null;
        int promptWords = 0;
        for (JsonElement m : messages) {
            String role = m.getAsJsonObject().get("role").getAsString();
            String content = m.getAsJsonObject().get("content").getAsString();
            promptWords += words(content);
            if (role.equals("system")) system = content;
            if (role.equals("user")) user = content;
        }
        if (user == null) {
            error(ex, 400, "'messages' must contain a user message.", "invalid_request_error");
            return;
        }
        String reply = reply(system.toLowerCase(Locale.ROOT), user.trim());
        String finish = "stop";
        int max = request.has("max_tokens") ? request.get("max_tokens").getAsInt() : Integer.MAX_VALUE;
        String[] replyWords = reply.split("\\s+");
        if (max > 0 && replyWords.length > max) {
            reply = String.join(" ", List.of(replyWords).subList(0, max));
            finish = "length";
        }
        int completionWords = words(reply);
        LocalServers.json(ex, 200, LocalServers.obj("id", "chatcmpl-" + UUID.randomUUID(), "object", "chat.completion",
                "created", System.currentTimeMillis() / 1000, "model", request.has("model") ? request.get("model").getAsString() : "gpt-3.5-turbo",
                "choices", List.of(LocalServers.obj("index", 0, "message", LocalServers.obj("role", "assistant", "content", reply), "logprobs", null, "finish_reason", finish)),
                "usage", LocalServers.obj("prompt_tokens", promptWords, "completion_tokens", completionWords, "total_tokens", promptWords + completionWords),
                "system_fingerprint", "local-stand-in"));
    }

    /** The user's text rewritten as the system prompt asks. */
    static String reply(String prompt, String text) {
        if (has(prompt, "short", "summar", "concise", "brief")) {
            String first = text.split("(?<=[.!?])\\s+")[0];
            return sentences(first);
        }
        if (has(prompt, "casual", "friendly", "funny", "flirt", "cool")) return text.toLowerCase(Locale.ROOT).replaceAll("[.!]+$", "") + " 😄";
        if (has(prompt, "angry", "shout", "excit", "uppercase")) return text.toUpperCase(Locale.ROOT).replaceAll("[.]+$", "") + "!";
        String out = has(prompt, "formal", "professional", "polite", "grammar", "correct", "fix", "rewrite", "improve") ? sentences(text) : text;
        if (has(prompt, "emoji")) out += " ✨";
        return out;
    }

    /** Single spaces, "i" as "I", each sentence begun in capitals and ended with a stop. */
    private static String sentences(String text) {
        String s = text.replaceAll("\\s+", " ").trim().replaceAll("\\bi\\b", "I");
        StringBuilder out = new StringBuilder();
        for (String sentence : s.split("(?<=[.!?])\\s+")) {
            if (sentence.isEmpty()) continue;
            if (out.length() > 0) out.append(' ');
            out.append(Character.toUpperCase(sentence.charAt(0))).append(sentence.substring(1));
        }
        if (out.length() > 0 && ".!?".indexOf(out.charAt(out.length() - 1)) < 0) out.append('.');
        return out.toString();
    }

    private static boolean has(String prompt, String... words) {
        for (String w : words) if (prompt.contains(w)) return true;
        return false;
    }

    private static int words(String s) {
        return s.isBlank() ? 0 : s.trim().split("\\s+").length;
    }

    private static void error(HttpExchange ex, int code, String message, String type) {
        LocalServers.json(ex, code, LocalServers.obj("error", LocalServers.obj("message", message, "type", type, "param", null, "code", null)));
    }
}

package com.tormenex.sorardi;

import com.tormenex.sorardi.Activity.UrlManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Runs the tone server of stubs/toneserver, as the README does, on the port of the app's WEB_URL. */
final class ToneServerProcess implements AutoCloseable {
    static final Path DATA_FILE = Path.of("stubs/toneserver/tones.tsv");
    private final Process process;

    private ToneServerProcess(Process process) {
        this.process = process;
    }

    static ToneServerProcess start() throws IOException {
        int port = URI.create(UrlManager.getWebUrl()).getPort();
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "stubs/toneserver/ToneServer.java", String.valueOf(port), DATA_FILE.toString())
                .redirectErrorStream(true).start();
        String firstLine = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (firstLine == null || !firstLine.startsWith("Tone server listening")) {
            process.destroy();
            throw new IOException("The tone server did not start: " + firstLine);
        }
        return new ToneServerProcess(process);
    }

    /** The data file's rows of one category, each as its tab-separated values in header order. */
    static List<String[]> tones(String category) throws IOException {
        List<String> lines = Files.readAllLines(DATA_FILE, StandardCharsets.UTF_8);
        int column = List.of(lines.get(0).split("\t")).indexOf("category");
        List<String[]> tones = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            String[] values = line.split("\t");
            if (values[column].equals(category)) {
                tones.add(values);
            }
        }
        return tones;
    }

    @Override
    public void close() throws InterruptedException {
        process.destroy();
        process.waitFor();
    }
}

/*
 * Part of the backend stand-in (stubs/server): the app's real backend can't be had, so this
 * in-process server answers net.Api on 127.0.0.1. This class serves the files its answers link
 * to, made in code: audio/<id>.wav (a short silent WAV), img/<name>.png (a small solid PNG whose
 * colour follows the name), page/<key> (a plain HTML page with the store's text for the key) and
 * doc/<file>, a forum post's attachment the store holds (a one-page PDF titled with its name).
 */
package stubs.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Media {

    private Media() {
    }

    static void serve(HttpExchange ex, Store store, String path) throws IOException {
        byte[] body;
        String type;
        if (path.startsWith("audio/") && path.endsWith(".wav")) {
            int seconds = 2;
            Store.SoundChapter c = store.soundChapter((int) Shape.number(path.substring(6, path.length() - 4)));
            if (c != null && c.seconds > 0) seconds = c.seconds;
            body = silentWav(seconds);
            type = "audio/wav";
        } else if (path.startsWith("img/")) {
            body = png(path.hashCode());
            type = "image/png";
        } else if (path.startsWith("page/")) {
            String text = store.pages.get(path.substring(5));
            if (text == null) {
                BackendStub.send(ex, 404, "{\"status\":0,\"msg\":\"no such page\"}");
                return;
            }
            body = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body><p>"
                    + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (path.startsWith("doc/")) {
            String name = attachment(store, path);
            if (name == null) {
                BackendStub.send(ex, 404, "{\"status\":0,\"msg\":\"no such file\"}");
                return;
            }
            body = pdf(name);
            type = "application/pdf";
        } else {
            BackendStub.send(ex, 404, "{\"status\":0,\"msg\":\"no such file\"}");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** The name a forum post gives the file at that path, or null when no post holds it. */
    private static String attachment(Store store, String path) {
        for (Store.Notice n : store.notices) {
            for (Map.Entry<String, String> f : n.files.entrySet()) if (f.getValue().equals(path)) return f.getKey();
        }
        return null;
    }

    /** A PDF of one blank A4 page whose document title is the name. */
    static byte[] pdf(String title) {
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : title.toCharArray()) hex.append(String.format(Locale.ROOT, "%04X", (int) c));
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] >>", "<< /Title <" + hex + "> >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 5\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size 5 /Root 1 0 R /Info 4 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** 8 kHz, 8-bit mono PCM silence. */
    static byte[] silentWav(int seconds) {
        int rate = 8000;
        int n = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        for (int i = 0; i < n; i++) b.put((byte) 0x80);
        return b.array();
    }

    /** A 16x16 RGB PNG of one colour. */
    static byte[] png(int seed) throws IOException {
        int size = 16;
        int r = 80 + (seed & 0x7f), g = 80 + ((seed >> 8) & 0x7f), bl = 80 + ((seed >> 16) & 0x7f);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(bl);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2)
                .put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}

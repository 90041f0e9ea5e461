package com.norvenia.vod;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class CriHttpRequestTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();
    private final byte[] data = new byte[150_000];

    @Before
    public void start() throws IOException {
        for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31);
        // A port above 32767, which the proxy setting must also reach.
        for (int port = 40000 + (int) (Math.random() * 10000); server == null; port++) {
            try {
                server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            } catch (BindException e) {
                // taken: try the next one
            }
        }
        server.createContext("/", ex -> {
            byte[] body = ex.getRequestBody().readAllBytes();
            seen.add(ex.getRequestMethod() + " " + ex.getRequestURI() + " " + ex.getRequestHeaders().getFirst("X-Test")
                    + " " + new String(body, StandardCharsets.UTF_8));
            String path = ex.getRequestURI().getPath();
            // /chunked sends no length; /broken drops the connection after 1000 bytes.
            boolean chunked = path.equals("/chunked") || path.equals("/broken");
            byte[] answer = path.equals("/file") || chunked ? data : ("got " + body.length).getBytes();
            ex.sendResponseHeaders(path.equals("/missing") ? 404 : 200, chunked ? 0 : answer.length);
            ex.getResponseBody().write(answer, 0, path.equals("/broken") ? 1000 : answer.length);
            if (path.equals("/broken")) {
                ex.getResponseBody().flush();
                throw new IOException("connection lost");
            }
            ex.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    private byte[] readAll(CriHttpRequest req, List<Integer> progress) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int n;
        while ((n = req.DownloadChunk(40_000)) > 0) {
            out.write(req.GetDownloadBuffer(), 0, n);
            progress.add(req.GetProgress());
        }
        return out.toByteArray();
    }

    @Test
    public void getDownloadsInChunksWithProgress() {
        CriHttpRequest req = new CriHttpRequest();
        req.Open(url("/file"));
        req.SetRequestHeader("X-Test", "yes");
        assertTrue(req.Connect("GET"));
        assertEquals(200, req.GetResponseCode());
        assertEquals(data.length, req.GetContentLength());
        List<Integer> progress = new ArrayList<>();
        assertArrayEquals(data, readAll(req, progress));
        assertEquals(100, (int) progress.get(progress.size() - 1));
        assertTrue(progress.get(0) < 100);
        assertEquals(0, req.DownloadChunk(0));
        assertTrue(req.Close());
        assertEquals("GET /file yes ", seen.get(0));

        // Without a content length the progress stays 0.
        CriHttpRequest unknown = new CriHttpRequest();
        unknown.Open(url("/chunked"));
        assertTrue(unknown.Connect("GET"));
        progress.clear();
        assertArrayEquals(data, readAll(unknown, progress));
        assertEquals(0, (int) progress.get(progress.size() - 1));
    }

    @Test
    public void postSendsTheBodyAndReadsTheAnswer() {
        CriHttpRequest req = new CriHttpRequest();
        req.Open(url("/post"));
        assertTrue(req.Connect("POST"));
        byte[] body = "hello=world".getBytes(StandardCharsets.UTF_8);
        req.SetRequestBody(body, body.length);
        assertEquals(200, req.GetResponseCode());
        assertEquals("got 11", new String(readAll(req, new ArrayList<>()), StandardCharsets.UTF_8));
        assertEquals("POST /post null hello=world", seen.get(0));
        req.Close();
    }

    @Test
    public void errorPathsAndProxy() {
        CriHttpRequest req = new CriHttpRequest();
        req.Open(url("/missing"));
        assertFalse(req.Connect("GET"));
        assertEquals(404, req.GetResponseCode());
        assertEquals(-2, req.DownloadChunk(10));

        // A connection lost mid-way is an error, not the end of the content.
        CriHttpRequest broken = new CriHttpRequest();
        broken.Open(url("/broken"));
        assertTrue(broken.Connect("GET"));
        int n;
        while ((n = broken.DownloadChunk(40_000)) > 0) {
        }
        assertEquals(-2, n);

        CriHttpRequest closed = new CriHttpRequest();
        closed.Open("no-scheme");
        assertFalse(closed.Connect("GET"));
        assertEquals(0, closed.GetResponseCode());

        // Through the proxy setting the request reaches this server with the absolute URI.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        CriHttpRequest proxied = new CriHttpRequest();
        proxied.Open("http://media.invalid/post");
        assertTrue(proxied.Connect("GET"));
        assertEquals(200, proxied.GetResponseCode());
        assertEquals("GET http://media.invalid/post null ", seen.get(seen.size() - 1));
        proxied.Close();

        // A proxy host without a port leaves no connection.
        System.clearProperty("http.proxyPort");
        CriHttpRequest noPort = new CriHttpRequest();
        noPort.Open(url("/file"));
        assertFalse(noPort.Connect("GET"));
    }
}

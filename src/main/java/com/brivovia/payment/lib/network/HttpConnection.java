/*
 * Posts form data over HTTP or HTTPS with Apache HttpClient and returns the response body. Each
 * call builds its own client with a single-connection manager over the shared socket-factory
 * registry. Both client and response are closed when the call ends, so no connection is reused
 * between calls. https sockets come from the nested factory, which connects a plain socket and
 * then wraps it in the platform's default TLS socket with hostname checking on.
 */
package com.brivovia.payment.lib.network;

import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.LayeredConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public class HttpConnection {
	/**
	 * Used as both the connect timeout and the socket read timeout; the read timeout applies to
	 * each read, not to the whole request.
	 */
	private static final int TIMEOUT_MS = 15000;

	/**
	 * Android's own copy of org.apache.http.conn.ssl shadows HttpClient's, so HttpClient's
	 * SSLConnectionSocketFactory cannot load there: https goes through the platform's TLS sockets.
	 */
	private static final Registry<ConnectionSocketFactory> SOCKET_FACTORIES = RegistryBuilder.<ConnectionSocketFactory>create()
			.register("http", PlainConnectionSocketFactory.getSocketFactory())
			.register("https", new PlatformTlsSocketFactory())
			.build();

	/**
	 * Posts params as a UTF-8 form and returns the response body, or null when the status is not 200.
	 */
	public byte[] getBodyByHttpClientPost(String url, Map<String, String> params) throws IOException {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		// The form field order follows the map's iteration order, which a HashMap does not fix.
		for (Map.Entry<String, String> e : params.entrySet()) {
			pairs.add(new BasicNameValuePair(e.getKey(), e.getValue()));
		}
		HttpPost post = new HttpPost(url);
		// Keys and values are percent-encoded as UTF-8.
		post.setEntity(new UrlEncodedFormEntity(pairs, "UTF-8"));
		RequestConfig config = RequestConfig.custom().setConnectTimeout(TIMEOUT_MS).setSocketTimeout(TIMEOUT_MS).build();
		// Try-with-resources closes the response first and then the client, even when execute or
		// reading the body throws.
		try (CloseableHttpClient client = HttpClients.custom().setDefaultRequestConfig(config)
				.setConnectionManager(new BasicHttpClientConnectionManager(SOCKET_FACTORIES)).build();
			 CloseableHttpResponse response = client.execute(post)) {
			// Any status other than 200, other 2xx codes included, yields null, so the caller
			// cannot tell which status came back.
			if (response.getStatusLine().getStatusCode() != 200) {
				return null;
			}
			// Reads the whole body into memory.
			return EntityUtils.toByteArray(response.getEntity());
		}
	}

	/** TLS over a connected socket, with the server's name checked against its certificate in the handshake. */
	private static final class PlatformTlsSocketFactory implements LayeredConnectionSocketFactory {
		@Override
		public Socket createSocket(HttpContext context) {
			// An unconnected plain socket; TLS is layered on after it connects.
			return new Socket();
		}

		@Override
		public Socket connectSocket(int connectTimeout, Socket socket, HttpHost host, InetSocketAddress remoteAddress,
									InetSocketAddress localAddress, HttpContext context) throws IOException {
			// HttpClient may pass in a socket it already made; otherwise one is created here.
			Socket s = socket != null ? socket : createSocket(context);
			if (localAddress != null) {
				s.bind(localAddress);
			}
			// connectTimeout comes from the RequestConfig, which is 15000 ms here.
			s.connect(remoteAddress, connectTimeout);
			// The host name, not the resolved address, is passed on, so the certificate is checked
			// against the name the caller used.
			return createLayeredSocket(s, host.getHostName(), remoteAddress.getPort(), context);
		}

		@Override
		public Socket createLayeredSocket(Socket socket, String target, int port, HttpContext context) throws IOException {
			// autoClose true makes closing the TLS socket close the underlying socket too; target
			// also serves as the SNI name.
			SSLSocket ssl = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory().createSocket(socket, target, port, true);
			SSLParameters parameters = ssl.getSSLParameters();
			// With "HTTPS" identification, the handshake fails when the certificate does not match
			// target.
			parameters.setEndpointIdentificationAlgorithm("HTTPS");
			ssl.setSSLParameters(parameters);
			// Handshaking now makes a TLS failure surface as an IOException during connect, not on
			// the first write.
			ssl.startHandshake();
			return ssl;
		}
	}
}

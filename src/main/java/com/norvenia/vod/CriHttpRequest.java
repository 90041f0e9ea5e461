/*
 * Runs one HTTP request over HttpURLConnection and turns every failure into a return value instead
 * of throwing. Calls must come in order: Open creates the connection, SetRequestHeader adds
 * headers, and Connect sets method and timeouts and connects. For GET, Connect opens the response
 * stream at once; for POST it opens only the request stream, and SetRequestBody writes the body
 * and then opens the response. DownloadChunk reads into one shared 64 KiB buffer, exposed by
 * GetDownloadBuffer, and adds to the total that GetProgress divides by the content length. Close
 * releases the streams and the connection.
 */
package com.norvenia.vod;

import android.os.NetworkOnMainThreadException;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;

public class CriHttpRequest {

	private HttpURLConnection m_con = null;
	private OutputStream m_outputStream = null;
	private InputStream m_inputStream = null;
	/**
	 * Neither Open nor Close resets this, so progress counts every read since construction.
	 */
	private int m_bytesReadTotal = 0;
	/**
	 * Stays -1 until Connect (GET) or SetRequestBody (POST) reads it, and also when the server
	 * sends no length, which keeps GetProgress at 0.
	 */
	private int m_contentLength = -1;
	
	private final int dlBufferSize = 64 * 1024;
	/**
	 * Reused by every DownloadChunk, so callers must copy bytes out before the next read
	 * overwrites them.
	 */
	private byte[] dlBuffer = new byte[dlBufferSize];
	
	public static boolean logEnabled = false;
	private static final String TAG = "CriHttpRequest";
	
	/**
	 * オープン 
	 */
	public void Open(String uri) {
		printLogD("Open");
		try {
			URL url = new URL(uri);
			
			/* プロキシ設定を行う */
			Proxy proxy = Proxy.NO_PROXY;
			// Only http.proxyHost is checked, for https URLs as well.
			String proxyHost = System.getProperty("http.proxyHost");
			if(proxyHost != null) {
				String proxyPort = System.getProperty("http.proxyPort");
				// A missing port becomes -1, which InetSocketAddress rejects; the IllegalArgumentException
				// is caught, m_con stays null, and later calls return early.
				int port = Integer.parseInt(proxyPort!=null?proxyPort:"-1");
				proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyHost, port));
			}			
			
			/* HttpURLConnection生成 */
			this.m_con = (HttpURLConnection)url.openConnection(proxy);
		} catch(MalformedURLException e) {
			e.printStackTrace();
		} catch(SecurityException e) {
			e.printStackTrace();
		} catch(IllegalArgumentException e) {
			e.printStackTrace();
		} catch(UnsupportedOperationException e) {
			e.printStackTrace();
		} catch(IOException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * ヘッダ設定 
	 */
	public void SetRequestHeader(String header, String headerValue) {
		printLogD("SetRequestHeader");
		if(this.m_con == null) {
			return;
		}
		// setRequestProperty rejects a null key with NullPointerException, so a null header is
		// skipped here.
		if(header == null) {
			return;
		}
		
		// ヘッダ設定
		try {
			// Throws IllegalStateException once connected, so headers must be set before Connect.
			this.m_con.setRequestProperty(header, headerValue);
		} catch(IllegalStateException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * リクエストボディの設定を行います 
	 * @param buf 設定データバッファ
	 * @param bufsize 設定データバッファサイズ
	 */
	public void SetRequestBody(byte[] buf, int bufsize) {
		if(this.m_con == null) {
			return;
		}
		// Only Connect with POST sets this stream, so the body is dropped otherwise.
		if(this.m_outputStream == null) {
			return;
		}
		
		// 設定値を送信する
		try {
			this.m_outputStream.write(buf, 0, bufsize); 
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		
		// 接続を行う（実際に設定値がサーバーに送信されます）
		try {
			// getInputStream finishes the request; an HTTP error status throws IOException here,
			// leaving m_inputStream null so DownloadChunk returns -2.
			this.m_inputStream = new BufferedInputStream(this.m_con.getInputStream());
		} catch(UnknownServiceException e) {
			e.printStackTrace();
			return;
		} catch(IOException e) {
			e.printStackTrace();
			return;
		}

		// コンテントサイズ取得
		this.m_contentLength = GetContentLength();
	}
	
	
	/**
	 * 接続 
	 */
	public boolean Connect(String method) {
		printLogD("Connect");
		if(this.m_con == null) {
			return false;
		}
		
		// メソッド指定を行う
		try {
			// On ProtocolException the previous method (GET by default) stays, while the checks
			// below still use the name passed in.
			this.m_con.setRequestMethod(method);
		} catch(ProtocolException e) {
			e.printStackTrace();
		}
		
		// Input設定
		this.m_con.setDoInput(true);
		
		// Output設定(POST時だけ）
		if(method.equals("POST")) {
			this.m_con.setDoOutput(true);
		}
		
		// タイムアウト設定
		this.m_con.setConnectTimeout(300000);	/* 接続時 */
		// The connect timeout is 300000 ms, five minutes, while each read waits at most 30000 ms
		// before SocketTimeoutException.
		this.m_con.setReadTimeout(30000);		/* コンテント読み込み時 */
		
		try {
			this.m_con.connect();
		} catch(NetworkOnMainThreadException e) {
			// メインスレッドで呼ばれた
			// 非同期にして別スレッド経由で呼び出して下さい
			printLogD("Cannot call the connect() from the main thread");
			e.printStackTrace();
			return false;
		} catch(SecurityException e) {
			// AndroidManifest.xmlにInternetパーミッションが
			// 許可されていない
			printLogD("You need the INTERNET permission in AndroidManifest.xml");
			e.printStackTrace();
			return false;
		} catch(UnknownHostException e) {
			// ホストが見つかりません
			e.printStackTrace();
			return false;
		} catch(SocketTimeoutException e) {
			// タイムアウト
			e.printStackTrace();
			return false;
		} catch(IOException e) {
			e.printStackTrace();
			return false;
		}
		
		// GET時、POST時にバッファを取得する
		if(method.equals("POST")) {
			// The response is not requested yet for POST; SetRequestBody must follow to send the
			// body and open it.
			try {
				this.m_outputStream = this.m_con.getOutputStream();
			} catch(UnknownServiceException e) {
				e.printStackTrace();
				return false;
			} catch(IOException e) {
				e.printStackTrace();
				return false;
			}
		}
		else {
			try {
				this.m_inputStream = this.m_con.getInputStream();
			} catch(UnknownServiceException e) {
				e.printStackTrace();
				return false;
			} catch(IOException e) {
				e.printStackTrace();
				return false;
			}
			// コンテントサイズ取得
			this.m_contentLength = GetContentLength();
		}

		return true;
	}
	
	/**
	 * 閉じる 
	 */
	public boolean Close() {
		printLogD("Close");
		
		// Streams are closed before disconnect; Close returns true even if a close fails.
		if(this.m_outputStream != null) {
			try {
				this.m_outputStream.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
		
		
		if(this.m_inputStream != null) {
			try {
				this.m_inputStream.close();
			} catch(IOException e) {
				e.printStackTrace();
			}
		}
		
		if(this.m_con != null) {
			this.m_con.disconnect();
		}
		
		return true;
	}
	
	
	/**
	 * レスポンスコード取得 
	 */
	public int GetResponseCode() {
		printLogD("GetResponseCode");
		// 0 means no connection or a failed read; getResponseCode itself gives -1 when the reply
		// is not valid HTTP.
		int responseCode = 0;
		if(this.m_con == null) {
			return responseCode;
		}
		
		/* 取得 */
		try {
			responseCode = m_con.getResponseCode();
		} catch(IOException e) {
			e.printStackTrace();
		}
		
		return responseCode;
	}
	
	/**
	 * コンテントサイズ取得 
	 */
	public int GetContentLength() {
		printLogD("GetContentLength");
		// getContentLength gives -1 without a Content-Length header or when the value passes the
		// int range.
		int contentLength = -1;
		if(this.m_con == null) {
			return contentLength;
		}
		
		/* 取得 */
		contentLength = this.m_con.getContentLength();
		return contentLength;
	}
	

	/**
	 * チャンク読み込み 
	 */
	public int DownloadChunk(int maxBytes) {

		// 0 means nothing was requested, unlike -1 for end of stream and -2 for an error.
		if(maxBytes <= 0) {
			return 0;
		}

		// A request for 100000 bytes is cut to 65536, the buffer size.
		maxBytes = Math.min(maxBytes, dlBufferSize);
		int bytesRead = -1;

		if(m_inputStream != null) {
			try {
				// read may return fewer bytes than asked, and -1 at end of stream.
				bytesRead = m_inputStream.read(dlBuffer, 0, maxBytes);

				if(bytesRead > 0) {
					this.m_bytesReadTotal += bytesRead;
				}

			} catch (IOException e) {
				e.printStackTrace();
				// A broken read is an error, not the end of the content.
				bytesRead = -2;
			}
		} else {
			// No response stream, because Connect failed or a POST body was never sent, also gives
			// -2.
			bytesRead = -2;
		}

		printLogD("Download " + bytesRead);

		return bytesRead;
	}

	/**
	 * Percentage of content read, e.g. 32768 of 131072 bytes gives 25; 0 while the length is unknown.
	 */
	public int GetProgress() {
		// The 100L forces long arithmetic: in int, 25000000 bytes read times 100 would pass
		// 2147483647 and wrap.
		return this.m_contentLength > 0 ? (int) (this.m_bytesReadTotal * 100L / this.m_contentLength) : 0;
	}

	/**
	 * Only the first bytes, as many as the latest DownloadChunk returned, are valid.
	 */
	public byte[] GetDownloadBuffer() {
		return dlBuffer;
	}

	/**
	 * Logging is off unless logEnabled is set to true.
	 */
	private static void printLogD(String str) {
		if(logEnabled) {
			Log.d(TAG, str);
		}
	}
}

/*
 * Checks DataMessageHandler.sendMessage against a local server: true on a 200 at dataUrl with only
 * set fields posted, false on a 500 or a null entity.
 */
package com.dravazo.data;

import static org.junit.Assert.*;

import com.dravazo.data.entity.DataEntity;
import com.sun.net.httpserver.HttpServer;

import java.net.*;
import java.util.*;

import org.junit.Test;

public class DataMessageHandlerTest {
	/**
	 * Set by the server's handler thread and read once sendMessage has returned.
	 */
	private String body;

	@Test
	public void postsSetFieldsAndFailsOtherwise() throws Exception {
		// Port 0 picks a free port, read back when building base.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			body = new Scanner(ex.getRequestBody()).nextLine();
			// A length of -1 sends the status with no response body.
			ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/ok") ? 200 : 500, -1);
			ex.close();
		});
		server.start();
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		DataEntity entity = new DataEntity();
		entity.setSn("A 1");
		entity.setActionType("open");
		entity.setDataUrl(base + "/ok");
		assertTrue(DataMessageHandler.sendMessage(entity, null));
		// Compared as sets since field order isn't fixed; dataUrl and null fields must not appear.
		assertEquals(new HashSet<>(Arrays.asList("sn=A+1", "actionType=open")), new HashSet<>(Arrays.asList(body.split("&"))));
		entity.setDataUrl(base + "/fail");
		assertFalse(DataMessageHandler.sendMessage(entity, null));
		assertFalse(DataMessageHandler.sendMessage(null, null));
		server.stop(0);
	}
}

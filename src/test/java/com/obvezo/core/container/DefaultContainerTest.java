package com.obvezo.core.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obvezo.framework.common.container.Container;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.junit.Test;

/**
 * A compound container written to a stream and read back, as the analytic-server conversion does.
 */
public class DefaultContainerTest {

	private static Container.Key key(String value) {
		Container.Key key = new DefaultContainer.ContentKey();
		key.addKeyValue(value);
		return key;
	}

	private static String text(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int c = in.read(); c >= 0; c = in.read()) {
			out.write(c);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	@Test
	public void compoundContentRoundTrip() throws IOException {
		DefaultContainer container = new DefaultContainer(true);
		container.addContentFromInputStream(key("split1"),
				new ByteArrayInputStream("<PMML/>".getBytes(StandardCharsets.UTF_8)), "pasw.pmml", "application/pmml+xml");
		container.addContentFromInputStream(key("__metadata__"), new ByteArrayInputStream(new byte[] { 0, 1, 2 }), "", null);

		ByteArrayOutputStream file = new ByteArrayOutputStream();
		container.writeContainer(file);
		container.close();
		assertTrue(container.isEmpty());

		DefaultContainer read = new DefaultContainer();
		read.readContainer(new ByteArrayInputStream(file.toByteArray()));
		assertTrue(read.isCompoundContainer());
		Iterator<Container.Key> keys = read.getKeyIterator();
		assertEquals("split1", keys.next().getValue(0));
		assertEquals("__metadata__", keys.next().getValue(0));
		assertFalse(keys.hasNext());
		assertEquals("<PMML/>", text(read.getContentFromInputStream(key("split1"))));
		assertEquals("application/pmml+xml", read.getMIMEType(key("split1")));
		assertEquals(3, read.getContentFromInputStream(key("__metadata__")).available());
		assertNull(read.getMIMEType(key("__metadata__")));
		assertNull(read.getContentFromInputStream(key("absent")));

		Container copy = read.clone();
		read.close();
		assertEquals("<PMML/>", text(copy.getContentFromInputStream(key("split1"))));
	}
}

/*
 * Round-trips containers between the in-memory DefaultContainer and zip containers on disk, and
 * through a RemoteClient whose server setting points at a temporary folder. The static helpers
 * build single and compound containers and read their text back; they are package-visible so
 * SplitModelUtilsTest can reuse them. cfToZipAndBack checks that compound content, MIME types and
 * preserved metadata survive the trip to AF and back, and that a single container stays single.
 * The upload test checks the server path and file, then that a download restores the same content
 * and key order.
 */
package com.obvezo.aeintegration.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.ContainerDownload;
import com.obvezo.aeintegration.framework.ContainerType;
import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;
import com.spss.ae.client.remote.ApiContext;
import com.spss.ae.client.remote.RemoteClient;
import com.spss.analyticframework.api.container.MetaData;
import com.spss.analyticframework.api.container.zip.ZipReadContainer;
import com.spss.analyticframework.api.container.zip.ZipWriteContainer;
import com.spss.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Locale;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Containers converted from CF to AF zip containers and back, and carried to the server stand-in and back.
 */
public class ContainerTransferTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Holds one unkeyed entry of type application/xml, which the assertions read back with the
	 * getters that take no key.
	 */
	static Container single(String xml) throws IOException {
		Container container = new DefaultContainer();
		container.setContentFromInputStream(bytes(xml), "file", "application/xml");
		return container;
	}

	/**
	 * Lookups build a fresh key each time, so they rely on keys holding the same value matching
	 * each other.
	 */
	static Container.Key key(String name) {
		Container.Key key = new DefaultContainer.ContentKey();
		key.addKeyValue(name);
		return key;
	}

	static ByteArrayInputStream bytes(String text) {
		return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * Reads one byte at a time until -1, then closes the stream, so each call uses up its stream;
	 * it decodes as UTF-8 to match bytes().
	 */
	static String text(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		for (int c = in.read(); c >= 0; c = in.read()) {
			out.write(c);
		}
		in.close();
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static Container compound() throws IOException {
		// true makes the container compound, so content is added per key; .METADATA_DATAMODEL is a
		// second key, and assertCompound checks that it survives the round trip too.
		Container container = new DefaultContainer(true);
		container.addContentFromInputStream(key("PMML"), bytes("<PMML/>"), null, "application/vnd.spss.pmml+xml");
		container.addContentFromInputStream(key(".METADATA_DATAMODEL"), bytes("<DataModel/>"), null, "application/xml");
		return container;
	}

	private static void assertCompound(Container container) throws IOException {
		assertTrue(container.isCompoundContainer());
		assertEquals("<PMML/>", text(container.getContentFromInputStream(key("PMML"))));
		assertEquals("application/vnd.spss.pmml+xml", container.getMIMEType(key("PMML")));
		assertEquals("<DataModel/>", text(container.getContentFromInputStream(key(".METADATA_DATAMODEL"))));
	}

	@Test
	public void cfToZipAndBack() throws Exception {
		// The writer takes the file name and the parent directory separately; the MetaData pair
		// name=scores must come back under METADATA_PRESERVATION_KEY.
		File zip = new File(temp.getRoot(), "c.con");
		ZipWriteContainer out = new ZipWriteContainer(zip.getName(), zip.getParent(),
				new MetaData(new Tuple2<String, String>("name", "scores")));
		out.open();
		ContainerConverters.translateCF2AF(compound(), out, ContainerUtils.METADATA_PRESERVATION_KEY);
		// The writer is closed before ZipReadContainer opens the same file below.
		out.close();

		Container back = new DefaultContainer(true);
		ContainerConverters.translateAF2CF(new ZipReadContainer(zip.getPath()), back, ContainerUtils.METADATA_PRESERVATION_KEY);
		assertCompound(back);
		MetaData md = new MetaData();
		// The preserved metadata travels as binary content under its own key and is parsed with
		// MetaData.fromBinary.
		md.fromBinary(new java.io.DataInputStream(back.getContentFromInputStream(key(ContainerUtils.METADATA_PRESERVATION_KEY))));
		assertEquals("scores", md.getAttribute("name"));

		out = new ZipWriteContainer("s.con", temp.getRoot().getPath(), null);
		out.open();
		// With a null preservation key and a non-compound source, the result must be non-compound
		// too, with the same text and MIME type.
		ContainerConverters.translateCF2AF(single("<Lookup/>"), out, null);
		out.close();
		Container singleBack = new DefaultContainer();
		ContainerConverters.translateAF2CF(new ZipReadContainer(new File(temp.getRoot(), "s.con").getPath()), singleBack, null);
		assertFalse(singleBack.isCompoundContainer());
		assertEquals("<Lookup/>", text(singleBack.getContentFromInputStream()));
		assertEquals("application/xml", singleBack.getMIMEType());
	}

	@Test
	public void uploadThenDownloadThroughTheServer() throws Exception {
		Properties settings = new Properties();
		settings.put("server", temp.getRoot().getAbsolutePath());
		// The client is given only the server setting, the temporary root; login comes before the
		// transporter uses the client.
		RemoteClient client = new RemoteClient(new ApiContext(settings, Locale.getDefault()));
		client.login();
		ContainerTransporter transporter = new ContainerTransporterRemote(client, new ASPathAbsolute("/P/run"));

		// The relative path c_in.con resolves against /P/run to /P/run/c_in.con, which lands as
		// the file P/run/c_in.con under the temporary root.
		ASPathAbsolute uploaded = ContainerUtils.uploadContainer(transporter, compound(), new ASPathRelative("c_in.con"),
				new MetaData(), ContainerType.Zip);
		assertEquals("/P/run/c_in.con", uploaded.asString());
		assertTrue(new File(temp.getRoot(), "P/run/c_in.con").isFile());

		ContainerDownload download = ContainerUtils.downloadContainer(transporter, new ASPathRelative("c_in.con"));
		assertTrue(download.isFullyDownloaded());
		assertCompound(download.getDownloadedContainer());
		Iterator<Container.Key> keys = download.getDownloadedContainer().getKeyIterator();
		// The first key is PMML, the first one compound() added.
		assertEquals("PMML", keys.next().getValue(0));
	}
}

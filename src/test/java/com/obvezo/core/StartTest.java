/*
 * Runs the Host over the example folders and checks what it reports while loading, listing,
 * unloading and configuring nodes. run() feeds a command script and returns the whole transcript;
 * nodeDefaultsSetAndReset instead gives no reader, calls command directly and reads the node
 * between commands. One test adds a broken extension beside the sample and waits for an error that
 * arrives on another thread. Another loads the sample from a zip package, and a third checks that
 * a second unload of the same id fails.
 */
package com.obvezo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Host;

/**
 * The start: the host stand-in loads the sample module and extension and works with a node of it.
 */
public class StartTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/**
	 * start loads the folders and run works through the commands until the reader ends; only then
	 * is the transcript read.
	 */
	private String run(String commands, String... folders) throws Exception {
		Host host = new Host(Arrays.asList(folders), new BufferedReader(new StringReader(commands)),
				new PrintStream(printed, true, "UTF-8"));
		host.start();
		host.run();
		return printed.toString("UTF-8");
	}

	@Test
	public void startLoadsTheSampleAndReportsAMisplacedElement() throws Exception {
		// The broken extension places a Bundle directly inside a Feature, which is reported as a
		// specification error while the sample still loads.
		File broken = new File(temp.newFolder("broken"), "bad");
		broken.mkdir();
		Files.write(new File(broken, "app-extension.xml").toPath(),
				"<AppExtension version=\"9.0\"><ExtensionName name=\"extension\"/></AppExtension>".getBytes("UTF-8"));
		Files.write(new File(broken, "extension.xml").toPath(), ("<Extension version=\"9.0\"><ExtensionDetails id=\"bad\"/>"
				+ "<Feature id=\"f\"><Bundle path=\"misplaced\"/></Feature></Extension>").getBytes("UTF-8"));
		String out = run("list\n", "example", broken.getParent());
		// the framework hands the error to the application on a thread of its own
		for (int i = 0; i < 50 && !out.contains("error reported to the application"); i++) {
			Thread.sleep(100);
			out = printed.toString("UTF-8");
		}
		assertTrue(out, out.contains("loaded: [EXTENSION:sample.extension, MODULE:sample.module, MODULE:sample.split]"));
		assertTrue(out, out.contains("error reported to the application: com.obvezo.core.extension.exception."
				+ "PaswSpecificationException"));
		assertTrue(out, out.contains("addChildElement(Bundle)"));
		assertTrue(out, out.contains("node types: [sampleNode, splitNode]"));
	}

	@Test
	public void cfePackageLoads() throws Exception {
		File cfe = new File(temp.getRoot(), "sample.cfe");
		// The .cfe package holds extension.xml, module.xml and the messages file at its root,
		// without app-extension.xml; input-model.txt is copied beside it.
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(cfe));
		for (String name : new String[] { "extension.xml", "module.xml", "lang/messages.properties" }) {
			zip.putNextEntry(new ZipEntry(name));
			zip.write(Files.readAllBytes(new File("example/sample", name).toPath()));
		}
		zip.close();
		Files.copy(new File("example/input-model.txt").toPath(), new File(temp.getRoot(), "input-model.txt").toPath());
		String out = run("node sample.extension sampleNode\n", temp.getRoot().getPath(), "example/split");
		assertTrue(out, out.contains("EXTENSION:sample.extension"));
		assertTrue(out, out.contains("node Sample"));
	}

	@Test
	public void unloadRemovesAnIdOnce() throws Exception {
		String out = run("unload sample.extension\nlist\nunload sample.extension\n", "example");
		assertTrue(out, out.contains("unloaded sample.extension"));
		// Only the output after the first unload is searched, so the later list must not show the
		// extension, and the second unload of the same id prints a PaswException error.
		assertFalse(out, out.substring(out.indexOf("unloaded")).contains("EXTENSION:sample.extension"));
		assertTrue(out, out.contains("error: com.obvezo.framework.common.PaswException"));
	}

	@Test
	public void nodeDefaultsSetAndReset() throws Exception {
		// No reader is given; commands go straight to command() as words already split.
		Host host = new Host(Collections.singletonList("example"), null, new PrintStream(printed, true, "UTF-8"));
		host.start();
		host.command("node sample.extension sampleNode".split(" "));
		com.obvezo.core.extension.feature.FeatureImpl node = host.node();
		assertEquals(Integer.valueOf(3), node.getProperty("depth"));
		assertEquals(Boolean.FALSE, node.getProperty("useCustomName"));
		assertEquals("fast", node.getProperty("method").toString());
		host.command(new String[] { "set", "depth", "7" });
		// The list value must stay one argument, so it is given as its own array element rather
		// than split on spaces.
		host.command(new String[] { "set", "inputs", "[age, income]" });
		assertEquals(Integer.valueOf(7), node.getProperty("depth"));
		assertEquals(Arrays.asList("age", "income"), node.getProperty("inputs"));
		// reset brings back the defaults: depth returns to 3 and inputs to an empty list.
		host.command(new String[] { "reset" });
		assertEquals(Integer.valueOf(3), node.getProperty("depth"));
		assertEquals(Collections.emptyList(), node.getProperty("inputs"));
	}
}

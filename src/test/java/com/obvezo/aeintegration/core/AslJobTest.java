/*
 * Tests that drive the sample node's analytic-server job through a Host. Each test feeds
 * newline-separated commands from a string, sends the printed output to a shared byte buffer, and
 * calls run. It then checks the printed text and the state of the node the host built. The tests
 * cover a normal run on a server folder, a run split by group, and a node whose extension.xml
 * lacks canGenerateASL.
 */
package com.obvezo.aeintegration.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvezo.core.extension.feature.FeatureImpl;
import com.spss.ae.aslhelpers.AslProgram;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import host.Host;

/**
 * The analytic-server job of the sample node, driven as the host stand-in drives it.
 */
public class AslJobTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * Holds everything the host prints; the PrintStream flushes automatically, so the whole output
	 * can be read as soon as run returns.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	/**
	 * Starts the host over the given folders but leaves run to the caller, so a test can still
	 * reach the host before or after the commands are processed.
	 */
	private Host host(String commands, String... folders) throws Exception {
		Host host = new Host(Arrays.asList(folders), new BufferedReader(new StringReader(commands)),
				new PrintStream(printed, true, "UTF-8"));
		host.start();
		return host;
	}

	@Test
	public void aslCommandRunsTheNodeOnTheServer() throws Exception {
		File server = temp.newFolder("server");
		// Each command ends with a newline, including the last asl line; the asl command takes the
		// path of a fresh folder in which the job runs.
		Host host = host("node sample.extension sampleNode\nset target churned\nset inputs [age, income]\nasl " + server + "\n",
				"example");
		host.run();
		String out = printed.toString("UTF-8");
		assertTrue(out, out.contains("uploaded input containers to /sample/run: true"));
		assertTrue(out, out.contains("scorer"));
		assertTrue(out, out.contains("{\"target\":\"churned\",\"inputs\":[\"age\",\"income\"],"));
		assertTrue(out, out.contains("downloaded output containers: true"));
		// the node's model container holds what the server made of its lookup input
		assertTrue(out, out.contains("container model (application/xml): <?xml"));
		assertTrue(out, out.contains("<Entry value=\"north\" weight=\"1.2\"/>"));
		// the overload without a feature generates as the framework does for a node without a peer
		AslProgram program = new AslProgram();
		// Called after run so the node already has its execution task and input data model; the
		// null passes no feature.
		new AEPeerRuntimeSupportImpl().createAslFunctions(host.node().getExecutionTask(), program, null, "run/",
				host.node().getInputDataModelProvider().getDataModel(), false);
		assertTrue(program.getFragments().get(0).toASLText().contains("module:scorer()"));
	}

	@Test
	public void aslCommandBuildsOneModelPerSplitGroup() throws Exception {
		// Both the split-input folder and the base example folder are passed, so the host can see
		// the split node as well as the shared sample files.
		Host host = host("node sample.extension splitNode\nset target churned\nasl " + temp.newFolder("server") + "\n",
				"example/split-input", "example");
		host.run();
		String out = printed.toString("UTF-8");
		assertTrue(out, out.contains("modelGroupedBy"));
		assertTrue(out, out.contains("{\"groupingFields\":[\"region\"]}"));
		assertTrue(out, out.contains("downloaded output containers: true"));
		FeatureImpl node = host.node();
		assertTrue(node.getContainer("PMML").isCompoundContainer());
		assertTrue(node.getContainer("StatXML").isCompoundContainer());
		// The split model count property is read from the node after the outputs have been
		// downloaded.
		assertEquals(Integer.valueOf(1), node.getProperty("analytic_server_splitmodel_count"));
	}

	@Test
	public void aNodeWithoutTheFlagCannotGenerateAsl() throws Exception {
		// Builds a copy of the sample extension in a temporary folder, with canGenerateASL removed
		// from its extension.xml and everything else left the same.
		File folder = temp.newFolder("example");
		File sample = new File(folder, "sample");
		sample.mkdir();
		new File(sample, "lang").mkdir();
		for (String name : new String[] { "app-extension.xml", "module.xml", "lang/messages.properties" }) {
			Files.copy(new File("example/sample", name).toPath(), new File(sample, name).toPath());
		}
		String extension = new String(Files.readAllBytes(new File("example/sample/extension.xml").toPath()), StandardCharsets.UTF_8);
		Files.write(new File(sample, "extension.xml").toPath(),
				extension.replace(" canGenerateASL=\"true\"", "").getBytes(StandardCharsets.UTF_8));
		Files.copy(new File("example/input-model.txt").toPath(), new File(folder, "input-model.txt").toPath());

		Host host = host("node sample.extension sampleNode\nasl " + temp.newFolder("server") + "\n", folder.getPath());
		host.run();
		assertFalse(new AEPeerRuntimeSupportImpl().supportsAslGeneration(host.node()));
		String out = printed.toString("UTF-8");
		assertTrue(out, out.contains("node Sample cannot generate ASL"));
		// The refusal must stop the job before any ASL program is printed.
		assertFalse(out, out.contains("ASL program"));
	}
}

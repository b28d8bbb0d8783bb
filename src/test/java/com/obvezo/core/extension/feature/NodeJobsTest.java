/*
 * Tests of the sample node's jobs, each starting from a host loaded from the example folder with a
 * sampleNode already created in the @Before method. run clears the shared buffer, sends one
 * command and returns only that command's output. Tests that need different prompt answers or a
 * changed specification build their own host and replace the host and node fields. Assertions look
 * at the node's diagnostics, display label and properties, and at the XML the commands print.
 */
package com.obvezo.core.extension.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obvezo.core.extension.runtime.PropertyTransform;
import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;

import host.Host;

/**
 * The node's jobs as the host runs them on the sample: validation, conditions, output data model, execution and
 * nugget XML, credentials, and writing the specification back.
 */
public class NodeJobsTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * This buffer is shared by every host made in a test, so a newly built host prints into the
	 * same place and run resets it first.
	 */
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private Host host;

	private FeatureImpl node;

	/**
	 * input supplies the answers to later prompts, such as user and password. The node command is
	 * sent directly, so its output stays in the buffer until the next reset.
	 */
	private Host newHost(String input) throws Exception {
		Host newHost = new Host(Collections.singletonList("example"), new BufferedReader(new StringReader(input)),
				new PrintStream(printed, true, "UTF-8"));
		newHost.start();
		newHost.command("node sample.extension sampleNode".split(" "));
		return newHost;
	}

	@Before
	public void createNode() throws Exception {
		host = newHost("");
		node = host.node();
	}

	private String run(String command) throws Exception {
		printed.reset();
		// The limit of three keeps a value with spaces in one piece: "set inputs [age, income]"
		// splits into set, inputs and [age, income].
		host.command(command.split(" ", 3));
		return printed.toString("UTF-8");
	}

	@Test
	public void constraintsFailAndPass() throws Exception {
		// A fresh node has no inputs, so it carries exactly one error.
		List<Diagnostic> diagnostics = node.getDiagnostics();
		assertEquals(1, diagnostics.size());
		assertEquals(Diagnostic.Severity.ERROR, diagnostics.get(0).getSeverity());
		assertEquals("Select at least one input field.", diagnostics.get(0).getLocalizedMessage());
		run("set inputs [age]");
		// With age as both the only input and the target, the error is gone and a warning remains,
		// because age is not a flag field.
		run("set target age");
		diagnostics = node.getDiagnostics();
		assertEquals(1, diagnostics.size());
		assertEquals(Diagnostic.Severity.WARN, diagnostics.get(0).getSeverity());
		assertEquals("The target age is not a flag field.", diagnostics.get(0).getLocalizedMessage());
		run("set target churned");
		assertTrue(node.getDiagnostics().isEmpty());
	}

	@Test
	public void andNotAndDataModelConditionsOfTheSpecification() throws Exception {
		// the sample with a Not in its display label condition, on input data without a region field
		File folder = temp.newFolder("example");
		File sample = new File(folder, "sample");
		new File(sample, "lang").mkdirs();
		for (String name : new String[] { "app-extension.xml", "module.xml", "lang/messages.properties" }) {
			Files.copy(new File("example/sample", name).toPath(), new File(sample, name).toPath());
		}
		String spec = new String(Files.readAllBytes(new File("example/sample/extension.xml").toPath()), "UTF-8");
		// Swaps isNotEmpty on customName for Not around isEmpty, which should behave the same; the
		// display label checks below test that.
		spec = spec.replace("<PropertyCondition property=\"customName\" op=\"isNotEmpty\"/>",
				"<Not><PropertyCondition property=\"customName\" op=\"isEmpty\"/></Not>");
		Files.write(new File(sample, "extension.xml").toPath(), spec.getBytes("UTF-8"));
		List<String> model = new ArrayList<String>(Files.readAllLines(new File("example/input-model.txt").toPath()));
		// Dropping every region line from the input model triggers the INFO diagnostic checked
		// below.
		model.removeIf(line -> line.startsWith("region"));
		Files.write(new File(folder, "input-model.txt").toPath(), model);
		host = new Host(Collections.singletonList(folder.getPath()), new BufferedReader(new StringReader("")),
				new PrintStream(printed, true, "UTF-8"));
		host.start();
		run("node sample.extension sampleNode");
		node = host.node();

		run("set inputs [age]");
		List<Diagnostic> diagnostics = node.getDiagnostics();
		assertEquals(1, diagnostics.size());
		assertEquals(Diagnostic.Severity.INFO, diagnostics.get(0).getSeverity());
		assertEquals("The input data has no region field: the scores are not broken down by region.",
				diagnostics.get(0).getLocalizedMessage());
		// With useCustomName true but customName still empty, the label stays plain; it takes the
		// "(Mine)" suffix only once both are set.
		run("set useCustomName true");
		assertEquals("Sample", node.getDisplayLabel());
		run("set customName Mine");
		assertEquals("Sample (Mine)", node.getDisplayLabel());
		run("set useCustomName false");
		assertEquals("Sample", node.getDisplayLabel());
	}

	@Test
	public void outputDataModelChangesAndAddsFields() throws Exception {
		// Choosing region as the target gives six fields: region keeps string storage but gets the
		// target role and a new label, and a real score field is added.
		run("set target region");
		DataModel model = node.getOutputDataModel();
		assertEquals(6, model.getFieldCount());
		assertEquals("Scored target", model.getField("region").getFieldLabel());
		assertEquals(RoleType.target, model.getField("region").getFieldRole());
		assertEquals(StorageType.string, model.getField("region").getFieldStorage());
		assertEquals(StorageType.real, model.getField("score").getFieldStorage());
		assertEquals(RoleType.input, model.getField("age").getFieldRole());
		String xml = run("model");
		assertTrue(xml, xml.contains("<Field displayLabel=\"Score\" measure=\"continuous\" name=\"score\" role=\"none\" storage=\"real\"/>"));
	}

	@Test
	public void executionXmlHoldsComponentContainersAndTransformedParameters() throws Exception {
		// A new host, with answers queued for the credential prompts that exec may need; depth is
		// set to 4, and the execution XML is expected to carry 8.
		host = newHost("alice\nsecret\n");
		host.command("set inputs [age, income]".split(" ", 3));
		host.command("set depth 4".split(" "));
		printed.reset();
		host.command(new String[] { "exec" });
		String xml = printed.toString("UTF-8");
		assertTrue(xml, xml.contains("<Operation componentId=\"scorer\""));
		assertTrue(xml, xml.contains("moduleId=\"sample.module\""));
		assertTrue(xml, xml.contains("<ContainerInput id=\"lookupIn\"/>"));
		assertTrue(xml, xml.contains("<OutputContainers><Container id=\"modelOut\" name=\"model\"/></OutputContainers>"));
		assertTrue(xml, xml.contains("<Parameter name=\"inputs\"><ListValue><Value value=\"age\"/><Value value=\"income\"/></ListValue></Parameter>"));
		assertTrue(xml, xml.contains("<Parameter name=\"depth\" value=\"8\"/>"));
	}

	@Test
	public void overrideAttributeTransformChangesOnlyTheNamedAttribute() throws Exception {
		// Overrides only the NestingLevels attribute of rowFields, taking its value from depth.
		// Both cases give NestingLevels=3, while Fields keeps whatever it held, whether an empty
		// list or null.
		PropertyTransform transform = PropertyTransform.newOverrideStructureAttributeTransform("rowFields", "rowFields",
				"depth", "NestingLevels");
		StructureDefinition definition = ((StructureValueDescriptor) node.getPropertyValueDescriptor("rowFields"))
				.getStructureDefinition();
		// an earlier attribute with the same value, then one with no value
		node.setProperty("rowFields", new DefaultStructure(definition, new Object[] { new ArrayList<String>(), new ArrayList<Integer>() }));
		assertEquals("{Fields=[], NestingLevels=3}", transform.getValue(node, node).toString());
		node.setProperty("rowFields", new DefaultStructure(definition, new Object[] { null, new ArrayList<Integer>() }));
		assertEquals("{Fields=null, NestingLevels=3}", transform.getValue(node, node).toString());
	}

	@Test
	public void nuggetXmlHoldsTheDataModel() throws Exception {
		run("set target churned");
		String xml = run("nugget");
		assertTrue(xml, xml.contains("<ModelBuildInfo buildType=\"sampleNode\">"));
		assertTrue(xml, xml.contains("<Setting name=\"target\" value=\"churned\"/>"));
		assertTrue(xml, xml.contains("<Field displayLabel=\"Scored target\""));
		// the signature's output data model has the node's score field, its input data model has not
		assertTrue(xml, xml.matches("(?s).*<InputDataModel>((?!name=\"score\").)*</InputDataModel>.*"));
		assertTrue(xml, xml.matches("(?s).*<OutputDataModel>.*name=\"score\".*</OutputDataModel>.*"));
	}

	@Test
	public void credentialsAnsweredAndCancelled() throws Exception {
		// The first credentials call reads alice and secret. The second reads bob and then an
		// empty line, and the node keeps alice while "cancelled" is printed.
		host = newHost("alice\nsecret\nbob\n\n");
		node = host.node();
		host.command(new String[] { "credentials" });
		assertEquals("alice", node.getProperty("user"));
		assertEquals("secret", node.getProperty("password"));
		host.command(new String[] { "credentials" });
		assertEquals("alice", node.getProperty("user"));
		assertTrue(printed.toString("UTF-8").contains("cancelled"));
		// The failed-execution event clears the stored user.
		host.command("event server_executionFailed".split(" "));
		assertNull(node.getProperty("user"));
	}

	@Test
	public void specificationWrittenAndReadBackEqual() throws Exception {
		// Round trip: write the specification, unload it, load the written extension.xml, create
		// the node again and write once more. The two extension.xml files must be identical, while
		// the message files are compared only by line count.
		File first = temp.newFolder("first");
		File second = temp.newFolder("second");
		assertTrue(run("write " + first).contains("written: true"));
		run("unload sample.extension");
		assertTrue(run("load " + new File(first, "extension.xml")).contains("loaded sample.extension"));
		run("node sample.extension sampleNode");
		assertTrue(run("write " + second).contains("written: true"));
		assertEquals(new String(Files.readAllBytes(new File(first, "extension.xml").toPath()), "UTF-8"),
				new String(Files.readAllBytes(new File(second, "extension.xml").toPath()), "UTF-8"));
		assertEquals(Files.readAllLines(new File(first, "lang/messages.properties").toPath()).size(),
				Files.readAllLines(new File(second, "lang/messages.properties").toPath()).size());
	}
}

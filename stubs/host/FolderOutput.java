/*
 * Host stand-in: where the host application lets the framework's SpecificationWriter write a specification and its
 * resources, here the files of a folder. Not part of the framework.
 */
package host;

import com.obvezo.core.extension.writer.OutputStreamProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class FolderOutput implements OutputStreamProvider {

	private final File folder;

	public FolderOutput(File folder) {
		this.folder = folder;
	}

	public OutputStream openOutputStream(String name) {
		File file = new File(folder, name);
		file.getParentFile().mkdirs();
		try {
			return new FileOutputStream(file);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void closeOutputStream(OutputStream out) {
		try {
			out.close();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}

package com.obvezo.aeintegration.core;

import com.obvezo.core.container.DefaultContainer;
import com.obvezo.framework.common.container.Container;
import com.spss.analyticframework.api.container.ContainerEntry;
import com.spss.analyticframework.api.container.ContainerReadEntry;
import com.spss.analyticframework.api.container.MetaData;
import com.spss.analyticframework.api.container.ReadableContainer;
import com.spss.analyticframework.api.container.WritableContainer;
import com.spss.analyticframework.api.container.zip.ZipReadContainer;
import com.spss.analyticframework.api.container.zip.ZipWriteContainer;
import com.spss.utilities.functional.Tuple2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Set;

/**
 * This class contains a collection of methods that convert containers between the AF and CF formats.
 *
 */
public class ContainerConverters {
	
    public static final String AF_CONTAINER_TYPE = "AF Container Type";
    public static final String MAIN = "MAIN";
    public static final String DEFAULT_MIME_TYPE = "application/xml";

    public static class ConversionException extends Exception {
        public ConversionException(String message, Throwable e) {
        	super(message, e);
        }
        
        public ConversionException(String message) {
        	super(message);
        }
    }

	/**
	 * Convert AF container (ReadableContainer) to CF container (Container); optionally store MetaData in a key
	 *
	 * @param input The input AF container
	 * @param output The output CF container
	 * @param metaDataKey If not null use this key as the key for metadata storage, otherwise do not store it
	 * @throws ConversionException if there are errors
	 */
	public static void translateAF2CF(ReadableContainer input, Container output, String metaDataKey) throws ConversionException {
		input.open();
		Set<String> keys = input.getEntriesSet();
		try {
			if (!output.isCompoundContainer()) {
				if (keys.size() > 1)
					throw new ConversionException("Unable to add multiple keys to a CF container which is not compound");
				// Exactly one entry is expected here. An empty input makes next() throw
				// NoSuchElementException, which is not wrapped in ConversionException.
				ContainerReadEntry entry = input.getEntry(keys.iterator().next());
				String mimetype = entry.getMetaData().getAttribute("mime-type");
				// Only the single-entry path substitutes a mime type. The compound path below
				// passes null through unchanged.
				if (mimetype == null) mimetype = "AF mime-type";
				output.setContentFromInputStream(entry.getData(), AF_CONTAINER_TYPE, mimetype);
			} else {					
                final Iterator<String> ki = keys.iterator();
                final ReadableContainer inContainer = input;
                final Container outContainer = output;
                // Entries are pulled lazily: each source entry is fetched and its stream opened
                // only when the output asks for the next insert.
                output.bulkUpdate(new Iterator<Container.Insert>() {

                	public boolean hasNext() {
                		return ki.hasNext();
                	}

                	public Container.Insert next() {
                		String key = ki.next();
                		ContainerReadEntry entry = inContainer.getEntry(key);
                		final Container.Key cfKey = outContainer.newKey();
                		cfKey.addKeyValue(entry.getName());
                		final String mimetype = entry.getMetaData().getAttribute("mime-type");
                		final InputStream content = entry.getData();
                		return new Container.Insert() {

                			public Container.Key getKey() {
                				return cfKey;
                			}

                			public InputStream getInputStream() {
                				return content;
                			}

                			public String getTypeId() {
                				return AF_CONTAINER_TYPE;
                			}

                			public String getMimeType() {
                				return mimetype;
                			}
                		};
                	}

                	public void remove() {
                	}
                });
                // This runs after all entries are inserted and adds one extra key holding the
                // serialized container metadata, with empty type and mime strings.
                if (metaDataKey != null) { // Store metadata as a key if requested (e.g. for zip files)
                	MetaData md = input.getMetaData();
                	ByteArrayOutputStream barrayout = new ByteArrayOutputStream();
                	DataOutputStream dout = new DataOutputStream(barrayout);
                	md.toBinary(dout);
                	dout.close();
                	Container.Key k = output.newKey();
                	k.addKeyValue(metaDataKey);
                	output.addContentFromInputStream(k, new ByteArrayInputStream(barrayout.toByteArray()), "", "");
                }
			}
		    input.close();
		} catch (IOException e) {
			throw new ConversionException("IO error",  e);
		}
	}
	
	/**
	 * Convert AF container (ZIP file) to CF container (file); store MetaData in a key
	 *
	 * @param inputpath The input AF container; a ZIP file containing AF data
	 * @param outputpath The output CF container. 
	 * @throws ConversionException if there are errors
	 */
	public static void translateAF2CF(String inputpath, String outputpath) throws IOException, ConversionException {
		ZipReadContainer inputcontainer = new ZipReadContainer(inputpath);
		inputcontainer.open();
		DefaultContainer outputcontainer = new DefaultContainer(true); //first use bulk mode (i.e., write mode)
	    // Metadata goes under "__metadata__". translateCF2AF(String, String) reads it back and
	    // skips it under the same key.
	    translateAF2CF(inputcontainer, outputcontainer, "__metadata__");
	    FileOutputStream out = new FileOutputStream(new File(outputpath));
	    outputcontainer.writeContainer(out);
	    outputcontainer.close();
	    out.close();
	}
	
	/**
	 * Convert CF container to AF container; the metadata key, if given, is not copied
	 * 
	 *
	 * @param input The input CF container
	 * @param output The output AF container; note that all key-level metadata is lost
	 * @param metaDataKey If not null, the key holding the metadata, which is skipped
	 * @throws ConversionException if there are errors
	 */
	public static void translateCF2AF(Container input, final WritableContainer output, final String metaDataKey) throws ConversionException {
		try {
			if (input.isCompoundContainer()) {
				input.bulkRead(new Container.ReadVisitor() {
					public void readCallback(Container.Key key,
							InputStream data, String typeString, String mimeTypeOrNull) {
						//note that we ignore the typestrings on the keys
						Object keytosave = null;
						// A key with no values is not written, but its data stream is still closed
						// below.
						if (key.getValueCount() > 0)
						   keytosave = key.getValue(0);
						if (mimeTypeOrNull == null)
							mimeTypeOrNull = DEFAULT_MIME_TYPE;
						if (keytosave != null) {
							// The metadata key returns before the data stream is closed.
							if ((metaDataKey != null) && (keytosave.toString().equals(metaDataKey)))
								return;
							// Only the first key value becomes the entry name. Any further values
							// are dropped, and the mime type is the only metadata kept.
							ContainerEntry entry = new ContainerEntry(keytosave.toString(), new MetaData(new Tuple2<String,String>("mime-type",mimeTypeOrNull))); //do not write tag in the metadata
							OutputStream out = output.createEntry(entry);
							try {
								deplete(data, out);
							} catch (IOException e) {
								// a failed copy leaves the entry as far as it got
							} finally {
								try {
									out.close();
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						}
						try {
							data.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
			} else { //just a file
				String mimetype = input.getMIMEType();
				if (mimetype == null)
					mimetype = DEFAULT_MIME_TYPE;
				InputStream in = input.getContentFromInputStream();
				// Content of a non-compound container is always stored under MAIN.
				OutputStream out = output.createEntry(new ContainerEntry(MAIN, new MetaData(new Tuple2<String,String>("mime-type",mimetype)))); //do not write tag in the metadata
				deplete(in,out);
				out.close(); in.close();
			}
		} catch (Exception e) {
			throw new ConversionException("IO error",  e);
		}
	}

	/**
	 * Convert CF container (file) to AF container (ZIP file); 
	 *
	 * @param inputfilepath The input CF container file; note that all key-level metadata is lost
	 * @param outputfilepath The output container file (ZIP file)
	 * @throws ConversionException if there are errors
	 */
	public static void translateCF2AF(String inputfilepath, String outputfilepath) throws IOException, ConversionException  { 
		// Only a backslash counts as a separator, so "C:\out\a.zip" gives path "C:\out" and name
		// "a.zip". A path with no backslash leaves both the name and the path empty.
		int index = outputfilepath.lastIndexOf("\\");
		String path = "";
		String outputfilenameonly = "";
		if (index >= 0) {
			outputfilenameonly = outputfilepath.substring(index+1);
			path = outputfilepath.substring(0,index);	
		}
	    DefaultContainer inputcontainer = new DefaultContainer();
	    FileInputStream in = new FileInputStream(inputfilepath);
	    inputcontainer.readContainer(in);
	    in.close();
	    MetaData md = new MetaData();
	    Container.Key key = inputcontainer.newKey();
	    // This key must match the one written by translateAF2CF(String, String) and the one
	    // skipped below.
	    key.addKeyValue("__metadata__");
	    try {
	    	// A missing metadata key or unreadable metadata is swallowed, and md stays the empty
	    	// MetaData.
	    	InputStream mdstream = inputcontainer.getContentFromInputStream(key);
	    	md.fromBinary(new DataInputStream(mdstream));
	    } catch (Exception e) {
	    	// no stored metadata; keep the empty metadata
	    }
	    // The zip container takes its metadata at construction, so the stored metadata must be
	    // recovered above before the output is created.
	    ZipWriteContainer outputcontainer = new ZipWriteContainer(outputfilenameonly, path, md);
	    outputcontainer.open();
	    translateCF2AF(inputcontainer, outputcontainer, "__metadata__");
	    inputcontainer.close();
	    outputcontainer.close();
	}
	
	/**
	 * Utility method to put all data from an InputStream into an OutputStream
	 *
	 * @param in The input stream
	 * @param out The output stream
	 * @throws IOException if there are errors
	 */	
	private static void deplete(InputStream in, OutputStream out) throws IOException {
		// A 2500-byte stream is copied in three writes of 1000, 1000 and 500 bytes.
		byte[] buffer = new byte[1000];
		int nread = -1;
		// Only -1 ends the loop, so zero-length reads just repeat. Neither stream is closed here;
		// callers close both.
		while ((nread = in.read(buffer)) >= 0) {
			out.write(buffer, 0, nread);
		}
	}
	
	/**
	 * Utility method to create an AF container (ZIP file) from a file (content is stored in the key MAIN)
	 *
	 * @param inputfilepath The input file whose content is stored under the key MAIN
	 * @param outputfilepath The output container file (ZIP file)
	 * @throws IOException if there are errors
	 */
    private static void createAFContainer(String inputfilepath, String outputfilepath) throws IOException {
        InputStream in = new FileInputStream(inputfilepath);

       	int index = outputfilepath.lastIndexOf("\\");
       	String path = "";
       	String outputfilenameonly = "";
       	if (index >= 0) {
       		outputfilenameonly = outputfilepath.substring(index+1);
       		path = outputfilepath.substring(0,index);	
       	}

        ZipWriteContainer container = new ZipWriteContainer(outputfilenameonly, path, new MetaData());

        container.open();	
        OutputStream entryStream = container.createEntry(new ContainerEntry(MAIN, new MetaData(new Tuple2<String, String>("mime-type", DEFAULT_MIME_TYPE))));
        deplete( in, entryStream );
        entryStream.close();
        in.close();
        container.close();
    }
}

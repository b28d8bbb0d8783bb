/*
 * Moves analytic containers between local content, zip container files and a remote repository
 * reached through RemoteClient. Uploads write the content into a temporary zip container, stream
 * that file to the remote side and then delete it. Downloads do the reverse: they spool the remote
 * bytes into a temporary file, open it as a zip container and translate it into a
 * DefaultContainer. Split models travel as object-store containers with one item per split key,
 * and their container attributes ride in the local container under METADATA_PRESERVATION_KEY.
 * Remote object-store containers are opened before their items are read or written, and closed
 * again before these methods return normally.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.aeintegration.framework.AEProjectLockingService;
import com.obvezo.aeintegration.framework.AESplitModelSplit;
import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.ContainerDownload;
import com.obvezo.aeintegration.framework.ContainerType;
import com.obvezo.core.container.DefaultContainer;
import com.obvezo.core.util.Logger;
import com.obvezo.framework.common.container.Container;
import com.spss.ae.client.ContainerApi;
import com.spss.ae.client.FileApi;
import com.spss.ae.client.ProjectApi;
import com.spss.ae.client.exception.ApiException;
import com.spss.ae.client.exception.ContainerApiException;
import com.spss.ae.client.exception.FileApiException;
import com.spss.ae.client.exception.ProjectApiException;
import com.spss.ae.client.meta.ContainerContent;
import com.spss.ae.client.remote.RemoteClient;
import com.spss.analyticframework.api.container.ContainerEntry;
import com.spss.analyticframework.api.container.ContainerReadEntry;
import com.spss.analyticframework.api.container.MetaData;
import com.spss.analyticframework.api.container.ReadableContainer;
import com.spss.analyticframework.api.container.WritableContainer;
import com.spss.analyticframework.api.container.zip.ZipInputStreamReadContainer;
import com.spss.analyticframework.api.container.zip.ZipReadContainer;
import com.spss.analyticframework.api.container.zip.ZipWriteContainer;
import com.spss.utilities.functional.Tuple2;
import com.spss.utilities.io.IOUtils;
import com.spss.utilities.path.Path;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class ContainerUtils {
	private static final Logger log = Logger.getLogger(ContainerUtils.class);

	public static final String PMML_MIME_TYPE = "application/vnd.spss.pmml+xml";
	public static final String SPLIT_CONTAINER_MIME_TYPE = "application/vnd.spss.splitcontainer";
	public static final String DEFAULT_MIME_TYPE = "application/xml";
	/**
	 * Key under which container-level attributes are kept as a binary MetaData blob inside a CF
	 * container, so they survive conversion to and from AF containers and remote object stores.
	 */
	public static final String METADATA_PRESERVATION_KEY = "__cf_to_af_metadata__";
	/**
	 * Name of the single entry written by uploadContentAsContainer and wrapAsAFContainer, and the
	 * entry read back from zipped split items.
	 */
	public static final String MAIN = "MAIN";
	/**
	 * Extra folder-creation attempts moveOrCopySplitModel makes after a failure. Since retries is
	 * checked after incrementing, a limit of 5 means six folder names are tried before giving up.
	 */
	public static final int MOVE_RETRY_LIMIT = 5;

	/**
	 * Read-only view over a zip container spooled to a local file. It is opened on construction
	 * and must be closed by the caller. Content and mime-type lookups without a key go to mainKey.
	 */
	public static class DownloadedContainer implements Closeable {

		private final ReadableContainer container;
		/**
		 * Defaults to MAIN. When the container holds exactly one entry, the constructor replaces
		 * it with that entry's name, so single-entry containers are read whatever their entry is
		 * called.
		 */
		private String mainKey = MAIN;

		private DownloadedContainer(File tempFile) {
			this.container = new ZipReadContainer(tempFile.getAbsolutePath(), new MetaData());
			this.container.open();
			Set<String> entriesSet = this.container.getEntriesSet();
			if (entriesSet.size() == 1)
				this.mainKey = entriesSet.iterator().next();
		}

		public String getName() {
			return this.container.getName();
		}

		public InputStream getContent() {
			return getContent(mainKey);
		}

		public InputStream getContent(String key) {
			return this.container.getEntry(key).getData();
		}

		public String getMimeType() {
			return getMimeType(mainKey);
		}

		/**
		 * Reads the "mime-type" attribute, the same attribute uploadContentAsContainer and
		 * wrapAsAFContainer set on the entries they write.
		 */
		public String getMimeType(String key) {
			return this.container.getEntry(key).getMetaData().getAttribute("mime-type");
		}

		@Override
		public void close() throws IOException {
			if (container != null) container.close();
		}

	}

	public static boolean uploadContentAsContainer(RemoteClient rc, InputStream content, String modelDescription, String modelMimeType, String targetLocation) {
		return uploadContentAsContainer(rc, content, modelDescription, modelMimeType, new ASPathAbsolute(targetLocation));
	}

	/**
	 * Writes content as the MAIN entry of a new temporary zip container, uploads that file to
	 * targetLocation and returns whether the upload succeeded. An IOException is logged and gives
	 * false. The temporary file is deleted in the finally block whatever the outcome.
	 */
	public static boolean uploadContentAsContainer(RemoteClient rc, InputStream content, String moduleDescription, String mimeType, ASPathAbsolute targetLocation) {
		boolean result = false;
		InputStream in;

		File f = null;
		try {
			f = File.createTempFile("afcontainer", ".con");
			String fileName = f.getName();
			String filePath = f.getParent();

			// Container metadata carries the module description
			Tuple2<String, String> prop = new Tuple2<>("name", moduleDescription);
			MetaData metaData = new MetaData(prop);
			WritableContainer zwc = new ZipWriteContainer(fileName, filePath, metaData);
			zwc.open();

			// Write the module data
			if (mimeType == null) mimeType = DEFAULT_MIME_TYPE;
			// The chosen mime type is stored as the entry's "mime-type" attribute, where
			// DownloadedContainer.getMimeType finds it.
			MetaData mimeHint = new MetaData(new Tuple2<String, String>("mime-type", mimeType));
			OutputStream entryHint = zwc.createEntry(new ContainerEntry(MAIN, mimeHint));
			transfer(content, entryHint);
			// The entry stream and the container are closed before the temporary file is reopened
			// for reading, so the zip is complete on disk when it is uploaded.
			entryHint.close();
			content.close();
			zwc.close();
			in = new BufferedInputStream(new FileInputStream(f));

			boolean bSuccess = uploadFile(rc, targetLocation, in);
			if (!bSuccess) result = false;
			else result = true;
		} catch (IOException e) {
			log.trace(e);
			result = false;
		} finally {
			if (f != null && f.exists()) {
				f.delete();
			}
		}

		return result;
	}

	/**
	 * Creates a remote object-store container named targetFileName and stores each split as its
	 * own item, keyed by the encoded string forms of its split values. Returns false if creation
	 * fails or any split fails; splits stored before a failure stay in the container. The
	 * container is closed before returning on both the failure and the success path.
	 */
	public static boolean uploadContentAsContainer(RemoteClient rc, Iterator<AESplitModelSplit> splits, String targetFileName) {
		try {
			rc.getContainerApi().createContainer(new Path(targetFileName), ContainerApi.ContainerType.objectstore);
		} catch (ContainerApiException e) {
			log.trace(e);
			return false;
		}

		openContainer(rc, targetFileName);

		while (splits.hasNext()) {
			AESplitModelSplit split = splits.next();
			InputStream input = split.getContent();
			List<Object> splitKeyValues = split.getSplitValues();
			// Split values are reduced with toString, so for example the integer 1 and the string
			// "1" contribute the same key string.
			ArrayList<String> values = new ArrayList<String>();
			for (Object o : splitKeyValues) {
				String splitKeyValue = o.toString();
				values.add(splitKeyValue);
			}
			// Each split is stored with SPLIT_CONTAINER_MIME_TYPE as item type, and uploadSplit
			// wraps its content in a zip container whose MAIN entry is tagged as PMML.
			boolean bSuccess = uploadSplit(rc, targetFileName, values, SPLIT_CONTAINER_MIME_TYPE, input);
			if (!bSuccess) {
				closeContainer(rc, targetFileName);
				return false;
			}
		}

		closeContainer(rc, targetFileName);

		return true;
	}

	/**
	 * Converts a CF container into a temporary AF zip file and hands it to the transporter. It
	 * returns the destination path that the transporter fills in. Container attributes saved under
	 * METADATA_PRESERVATION_KEY become the zip's own metadata. Every failure is raised as
	 * AslGeneratorException, and the temporary file is deleted in the finally block.
	 */
	static ASPathAbsolute uploadContainer(ContainerTransporter containerTransporter, Container in, ASPathRelative destinationRelativeFilePath, MetaData metaData, ContainerType containerType) throws AslGeneratorException {
		InputStream is;

		File f = null;
		try {

			f = File.createTempFile("afcontainer", ".con");
			String fileName = f.getName();
			String filePath = f.getParent();

			WritableContainer zwc = null;
			try {
				Container.Key metaKey = in.newKey();
				metaKey.addKeyValue(METADATA_PRESERVATION_KEY);
				MetaData originalAttributes = new MetaData();
				try {
					// If the preserved metadata is missing or unreadable, the exception is
					// swallowed and the zip gets empty attributes.
					InputStream metaDataBinaryStream = in.getContentFromInputStream(metaKey);
					originalAttributes.fromBinary(new DataInputStream(metaDataBinaryStream));
				} catch (Exception e) {
				}
				;
				zwc = new ZipWriteContainer(fileName, filePath, originalAttributes);
				zwc.open();
				ContainerConverters.translateCF2AF(in, zwc, METADATA_PRESERVATION_KEY);
				// Closing here completes the zip before it is read back. The finally close also
				// covers the path where conversion throws.
				zwc.close();
			} catch (ContainerConverters.ConversionException e) {
				throw new AslGeneratorException("Failed to convert container from CF to AF");
			} finally {
				IOUtils.close(zwc);
			}

			try {
				is = new BufferedInputStream(new FileInputStream(f));

				// Starts empty. ContainerTransporterEmbedded and ContainerTransporterRemote both
				// overwrite it via copyFrom with their destination folder plus the relative path,
				// so the caller learns where the container was placed.
				ASPathAbsolute destinationAbsoluteFilePath = new ASPathAbsolute("");
				if (containerTransporter.upload(destinationRelativeFilePath, is, destinationAbsoluteFilePath, containerType)) {
					try {
						is.close();
						return destinationAbsoluteFilePath;
					} catch (IOException e) {
						log.trace("Failed to create temporary file for AF container", e);
						throw new AslGeneratorException("Failed to create temporary file for AF container");
					}
				}
				// Reached when the transporter reports failure, for example when the remote
				// transporter is given a non-Zip container type.
				throw new AslGeneratorException("Failed to create temporary file for AF container");
			} catch (FileNotFoundException e) {
				log.trace("Failed to create container", e);
				throw new AslGeneratorException("Failed to create temporary file for AF container");
			}

		} catch (IOException e) {
			log.trace("Failed to create temporary file for AF container", e);
			throw new AslGeneratorException("Failed to create temporary file for AF container");
		} finally {
			if (f != null && f.exists()) {
				f.delete();
			}
		}
	}

	/**
	 * Leaves forceKeySemantics off, so whether key semantics are used depends on how many entries
	 * the zip has.
	 */
	public static ContainerDownload downloadContainer(ContainerTransporter containerTransporter, ASPathRelative relativePath) {
		return downloadContainer(containerTransporter, relativePath, false);
	}

	/**
	 * Fetches a container by relative path, spools it into a temporary file and translates it into
	 * a DefaultContainer. Returns null if the transporter has nothing or if writing, opening or
	 * conversion fails. Once created, the temporary file is deleted in the finally block on every
	 * exit.
	 */
	public static ContainerDownload downloadContainer(ContainerTransporter containerTransporter, ASPathRelative relativePath, boolean forceKeySemantics) {
		InputStream is = containerTransporter.download(relativePath);
		if (is == null)
			return null;

		DefaultContainer container = null;
		File f = null;
		try {
			try {
				f = File.createTempFile("afcontainer", ".con");
				OutputStream out = new FileOutputStream(f);
				int count;
				byte[] data = new byte[65536];
				// Copies in 64 KiB chunks until read returns no more bytes.
				while ((count = is.read(data)) > 0)
					out.write(data, 0, count);
				out.close();
			} catch (IOException e) {
				log.trace("Failed to create AF container", e);
				return null;
			}

			String fileName = f.getAbsolutePath();
			ReadableContainer afcontainer = new ZipReadContainer(fileName);
			afcontainer.open();

			// Key semantics are used when they are forced or when the zip holds more than one
			// entry. Only then is the metadata key passed to the converter. For example, a zip
			// with just MAIN gives a plain container, while one with three entries gives a keyed
			// one.
			boolean isSplit = forceKeySemantics || (afcontainer.getEntriesSet().size() > 1);
			container = new DefaultContainer(isSplit);
			ContainerConverters.translateAF2CF(afcontainer, container, isSplit ? METADATA_PRESERVATION_KEY : null);

			// The path argument stays null here; downloadObjectStoreContainer supplies one only
			// when a model has been moved to temporary storage.
			return new ContainerDownloadImpl(null, container);
		} catch (ContainerConverters.ConversionException e) {
			log.trace(e);
			return null;
		} catch (IOException e) {
			log.trace(e);
			return null;
		} finally {
			if (f != null && f.exists()) {
				f.delete();
			}
		}
	}

	/**
	 * Downloads the remote file into a temporary file and opens it as a DownloadedContainer.
	 * Returns null when the remote read fails or the local copy throws an IOException.
	 */
	public static DownloadedContainer downloadContentFromContainer(RemoteClient rc, String location) {
		try {
			InputStream in = downloadFile(rc, location);
			if (in == null)
				return null;
			File f = File.createTempFile("afcontainer", ".con");
			OutputStream out = new FileOutputStream(f);
			int count;
			byte[] data = new byte[65536];
			while ((count = in.read(data)) > 0)
				out.write(data, 0, count);
			out.close();
			return new DownloadedContainer(f);
		} catch (IOException e) {
			log.trace("Failed to download AF container", e);
		}
		return null;
	}

	/**
	 * Returns the remote file's content stream. When the file API throws FileApiException, the
	 * failure is logged and null is returned.
	 */
	static InputStream downloadFile(RemoteClient rc, String filePath) {
		try {
			return rc.getFileApi().getFileContent(new Path(filePath), null, null).getInputStream();
		} catch (FileApiException e) {
			log.trace("Failed to download file at: " + filePath, e);
			return null;
		}
	}

	/**
	 * Stores the stream as a new remote file at absPath, passing "con" as its type. Returns true
	 * on success, or false after logging a FileApiException.
	 */
	static boolean uploadFile(RemoteClient rc, ASPathAbsolute absPath, InputStream in) {
		try {
			rc.getFileApi().createFile(new Path(absPath.asString()), "con", in);
			return true;
		} catch (FileApiException e) {
			log.trace("Failed to create container", e);
			return false;
		}
	}

	/**
	 * Stores one split as an item named by its encoded split key, under the given item mime type.
	 * The content is wrapped in a zip container whose MAIN entry is tagged as PMML.
	 */
	protected static boolean uploadSplit(RemoteClient rc, String targetFileName, List<String> splitKeyValues, String mimeType, InputStream input) {
		String itemName = SplitModelUtils.encodeSplitKey(splitKeyValues);

		try {
			rc.getContainerApi().putContainerItemContent(new Path(targetFileName), itemName, mimeType, wrapAsAFContainer(input, PMML_MIME_TYPE));
		} catch (ContainerApiException e) {
			log.trace(e);
			return false;
		}

		return true;
	}

	/**
	 * Copies in 1000-byte chunks and returns the total number of bytes copied; neither stream is
	 * closed. The loop ends only when read returns -1, so a zero-length read simply loops again.
	 */
	protected static long transfer(InputStream input, OutputStream output) throws IOException {
		byte[] buff = new byte[1000];
		int n = -1;
		long count = 0;
		while ((n = input.read(buff)) >= 0) {
			output.write(buff, 0, n);
			count += n;
		}
		return count;
	}

	/**
	 * Writes the stream as the MAIN entry of a new temporary zip container with null container
	 * metadata and returns a stream over that file. Returns null if creating or filling the file
	 * fails.
	 */
	public static InputStream wrapAsAFContainer(InputStream in, String mimeType) {
		InputStream result = null;
		try {
			File f = File.createTempFile("afcontainer", ".con");
			String fileName = f.getName();
			String filePath = f.getParent();

			WritableContainer zwc = new ZipWriteContainer(fileName, filePath, null);
			zwc.open();

			// Write the module data
			MetaData mimeHint = new MetaData(new Tuple2<String, String>("mime-type", mimeType));
			OutputStream entryHint = zwc.createEntry(new ContainerEntry(MAIN, mimeHint));

			transfer(in, entryHint);
			zwc.close();
			result = new FileInputStream(f);
		} catch (FileNotFoundException e) {
			log.trace(e);
		} catch (IOException e) {
			log.trace(e);
		}

		return result;
	}

	public static void openContainer(RemoteClient rc, String targetFileName) {
		rc.getContainerApi().openContainer(new Path(targetFileName));
	}

	public static void closeContainer(RemoteClient rc, String targetFileName) {
		rc.getContainerApi().closeContainer(new Path(targetFileName));
	}

	/**
	 * Assumes zipped items, each holding its content in a MAIN entry.
	 */
	public static ContainerDownload downloadObjectStoreContainer(RemoteClient rc, ASPathAbsolute containerPath, AslGenerationExecutionContextImpl execCtx) {
		return downloadObjectStoreContainer(rc, containerPath, execCtx, true);
	}

	/**
	 * Reads every item of a remote object-store container into one keyed DefaultContainer, storing
	 * each item under its own name. The result records how many splits were copied and how many
	 * keys exist. If the running byte total passes the configured threshold, copying stops. The
	 * remote container is then moved into a new folder in temporary storage, and the result points
	 * there, holding only the splits read so far.
	 */
	public static ContainerDownload downloadObjectStoreContainer(RemoteClient rc, ASPathAbsolute containerPath, AslGenerationExecutionContextImpl execCtx, boolean zipped) {
		ContainerApi containerApi = rc.getContainerApi();

		openContainer(rc, containerPath.asString());

		Path containerPathObj = new Path(containerPath.asString());
		Collection<String> c = containerApi.getContainerKeys(containerPathObj);
		// Running total of split bytes, as returned by copySplitContent.
		long splitWeight = 0;
		long splitCount = 0;
		long keyCount = c.size();

		// every split is copied into one DefaultContainer
		DefaultContainer cf_in;
		try {
			cf_in = new DefaultContainer(true);
		} catch (IOException e) {
			log.trace(e);
			closeContainer(rc, containerPath.asString());
			return null;
		}

		for (String itemName : c) {
			splitWeight += copySplitContent(rc, containerApi, containerPathObj, cf_in, itemName, itemName, null, zipped);
			splitCount++;

			// past the size threshold the model is moved to the temporary storage location instead
			long thresholdMB = execCtx.getModelSizeThresholdMB();
			// A negative threshold turns the check off. For a threshold of 10 the limit is 10 *
			// 1024 * 1024 = 10485760 bytes, and the move starts right after the split that pushes
			// the total above it. The product is computed in long because thresholdMB is a long.
			if (thresholdMB >= 0 && splitWeight > thresholdMB * 1024 * 1024) {
				String tempPath = execCtx.getTempModelStorageLocation();
				try {
					closeContainer(rc, containerPath.asString());
					// The folder name is "model_" plus a timestamp in yyyy-MM-dd_HH-mm form.
					// moveOrCopySplitModel adds a numeric suffix if that folder cannot be created.
					SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd_HH-mm");
					Date d = new Date();
					String modelZipLocation = moveOrCopySplitModel(rc, containerPathObj, tempPath, "model_" + f.format(d), true, execCtx.getProjectLockingService());
					ContainerDownloadImpl containerDownloadImpl = new ContainerDownloadImpl(new ASPathAbsolute(modelZipLocation), cf_in);
					// On this path splitCount can be below keyCount, because copying stopped
					// early.
					containerDownloadImpl.setKeyStats(splitCount, keyCount);
					return containerDownloadImpl;
				} catch (AslGeneratorException e) {
					log.trace(e);
					return null;
				}
			}
		}

		try {
			// stash the container metadata in the CF container
			MetaData md = new MetaData(containerApi.getContainerAttributes(containerPathObj));
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			DataOutputStream data_out = new DataOutputStream(bos);
			md.toBinary(data_out);
			data_out.close();
			Container.Key metadata_key = cf_in.newKey();
			metadata_key.addKeyValue(METADATA_PRESERVATION_KEY);
			cf_in.addContentFromInputStream(metadata_key, new ByteArrayInputStream(bos.toByteArray()), "", "");
		} catch (Exception e) {
			// the metadata is optional, so a failure here is only logged
			log.trace(e);
		}

		closeContainer(rc, containerPath.asString());
		ContainerDownloadImpl containerDownloadImpl = new ContainerDownloadImpl(null, cf_in);
		containerDownloadImpl.setKeyStats(splitCount, keyCount);
		return containerDownloadImpl;
	}

	public static void uploadSplitContainer(final RemoteClient rc, final ASPathAbsolute containerPath, final Container cf_out) {
		uploadSplitContainer(rc, containerPath, cf_out, true);
	}

	/**
	 * Creates a remote object-store container at containerPath and writes each key of cf_out as an
	 * item named after that key. The preserved metadata entry becomes container attributes rather
	 * than an item. A failure on one item is logged and skipped, so the remaining items are still
	 * written.
	 */
	public static void uploadSplitContainer(final RemoteClient rc, final ASPathAbsolute containerPath, final Container cf_out, final boolean fFixSplitMimeType) {
		Path containerPathObj = new Path(containerPath.asString());
		final ContainerApi containerApi = rc.getContainerApi();

		Map<String, String> metadata = new HashMap<String, String>();
		try {
			Container.Key metadata_key = cf_out.newKey();
			metadata_key.addKeyValue(METADATA_PRESERVATION_KEY);

			MetaData container_metadata = new MetaData();
			InputStream metaStrm = cf_out.getContentFromInputStream(metadata_key);
			// A null stream means no metadata was preserved, and the map stays empty.
			if (metaStrm != null) {
				container_metadata.fromBinary(new DataInputStream(metaStrm));
				Iterator<Tuple2<String, String>> iter = container_metadata.iterator();
				while (iter.hasNext()) {
					Tuple2<String, String> prop = iter.next();
					metadata.put(prop._1(), prop._2());
				}
			}
		} catch (Exception e) {
			// the metadata is optional - so just catch/eat
			log.trace(e);
		}

		// Attributes are passed to createContainer only when at least one was recovered.
		if (metadata.size() > 0)
			containerApi.createContainer(containerPathObj, ContainerApi.ContainerType.objectstore, metadata);
		else
			containerApi.createContainer(containerPathObj, ContainerApi.ContainerType.objectstore);

		openContainer(rc, containerPath.asString());

		Iterator<Container.Key> iter = cf_out.getKeyIterator();
		while (iter.hasNext()) {
			Container.Key cf_key = iter.next();
			// The item name comes from the key's first value only.
			String itemName = cf_key.getValue(0).toString();
			if (itemName.equals(METADATA_PRESERVATION_KEY)) // already passed as container attributes
				continue;
			try {
				// With the fix on, every item is typed SPLIT_CONTAINER_MIME_TYPE, and its content
				// is wrapped in a zip whose MAIN entry keeps the original mime type. With it off,
				// the raw content is stored under its own mime type. These match the zipped true
				// and false modes of downloadObjectStoreContainer.
				if (fFixSplitMimeType)
					rc.getContainerApi().putContainerItemContent(containerPathObj, itemName, SPLIT_CONTAINER_MIME_TYPE,
							wrapAsAFContainer(cf_out.getContentFromInputStream(cf_key), cf_out.getMIMEType(cf_key)));
				else
					rc.getContainerApi().putContainerItemContent(containerPathObj, itemName, cf_out.getMIMEType(cf_key), cf_out.getContentFromInputStream(cf_key));
			} catch (ApiException e) {
				log.trace(e);
			} catch (IOException e) {
				log.trace(e);
			}
		}

		closeContainer(rc, containerPath.asString());
	}

	protected static long copySplitContent(RemoteClient rc, ContainerApi containerApi, Path containerPathObj, Container cf_in, String itemName, String splitKey, Map<String, String> metadata) {
		return copySplitContent(rc, containerApi, containerPathObj, cf_in, itemName, splitKey, metadata, true);
	}

	/**
	 * Fetches one item and extracts its bytes, from the MAIN entry when zipped or whole otherwise.
	 * When metadata is non-null, it records them there as a UTF-8 string under splitKey. It then
	 * adds them to cf_in under a key whose only value is splitKey. Returns the number of content
	 * bytes, or -1 on any failure.
	 */
	protected static long copySplitContent(RemoteClient rc, ContainerApi containerApi, Path containerPathObj, Container cf_in, String itemName, String splitKey, Map<String, String> metadata, boolean zipped) {
		Container.Key key;
		long modelPMMLWeight = 0;
		ContainerContent itemContent;
		try {
			itemContent = containerApi.getContainerItemContent(containerPathObj, itemName);
		} catch (ContainerApiException e2) {
			log.error(e2);
			return -1;
		}

		long size = itemContent.getSize();
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (zipped) {
			ZipInputStreamReadContainer strmContainer = new ZipInputStreamReadContainer(itemContent.getInputStream());
			strmContainer.open();
			ContainerReadEntry mainEntry = strmContainer.getEntry(MAIN);
			try {
				// The weight is the size of the MAIN entry's data as read, not the stored size of
				// the item.
				modelPMMLWeight = transfer(mainEntry.getData(), bos);
			} catch (IOException e) {
				log.trace(e);
				return -1;
			} finally {
				strmContainer.close();
			}
		} else {
			try {
				modelPMMLWeight = transfer(itemContent.getInputStream(), bos);
			} catch (IOException e) {
				log.trace(e);
				return -1;
			}
		}

		if (metadata != null) {
			try {
				metadata.put(splitKey, new String(bos.toByteArray(), "UTF-8"));
			} catch (UnsupportedEncodingException e) {
				log.trace(e);
				return -1;
			}
		}

		key = cf_in.newKey();
		key.addKeyValue(splitKey);
		try {
			// The item's remote mime type is carried onto the CF entry.
			cf_in.addContentFromInputStream(key, new ByteArrayInputStream(bos.toByteArray()), null, itemContent.getMimeType());
		} catch (IOException e) {
			log.trace(e);
			return -1;
		}

		return modelPMMLWeight;
	}

	/**
	 * Creates a fresh folder named targetDir under targetParentPath and moves or copies
	 * splitModelZip into it while holding the project lock, returning the new folder's path. The
	 * first part of targetParentPath is taken as the project and must exist. The lock comes from
	 * service when one is given, otherwise from ProjectApi, and it is released in the finally
	 * block whatever happens.
	 */
	protected static String moveOrCopySplitModel(RemoteClient rc, Path splitModelZip, String targetParentPath, String targetDir, boolean move, AEProjectLockingService service) throws AslGeneratorException {
		String projectName = null;

		int postfix = 0;
		Path target = null;
		Path target_dest = new Path(targetParentPath);
		projectName = target_dest.getPart(0);
		ProjectApi projectApi = rc.getProjectApi();
		FileApi fileApi = rc.getFileApi();

		try {
			fileApi.getFolderContent(new Path(projectName));
		} catch (FileApiException e2) {
			throw new AslGeneratorNonExistentProjectException(projectName);
		}

		if (service != null) {
			if (!service.obtainProjectLock(projectName)) {
				log.trace("Cannot lock project " + projectName + " for model copy");
				throw new AslGeneratorProjectLockingException(projectName);
			}
		} else {
			try {
				projectApi.lockProject(projectName, null);
			} catch (ProjectApiException e) {
				log.trace("Cannot lock project " + projectName + " for model copy:" + e.getMessage());
				throw new AslGeneratorProjectLockingException(projectName);
			}
		}
		try {
			int retries = 0;
			Random random = new Random();

			while (true) {
				target = target_dest.appendPart(targetDir + (postfix > 0 ? "_" + postfix : ""));
				boolean fCreated = false;
				try {
					fileApi.createFolder(target);
					fCreated = true;
				} catch (Exception e) {
					log.trace("Cannot create folder " + target.asString() + " for model copy:" + e.getMessage());
					// After a failed creation the suffix grows by a random step, usually 1 to 25.
					// For example, "model_x" fails, the step is 7, and the next try is
					// "model_x_7".
					postfix += 1 + Math.abs(random.nextInt()) % 25;
				}

				if (fCreated) {
					try {
						if (move)
							fileApi.move(splitModelZip, target, true);
						else {
							// In copy mode the folder just created is deleted again before copying
							// to the same path.
							fileApi.delete(target);
							fileApi.copy(splitModelZip, target, true);
						}
						break;
					} catch (FileApiException e2) {
						// A failed move or copy is not retried; it ends the method at once.
						throw new AslGeneratorSplitModelPersistenceException(target.asString());
					}
				} else {
					if (++retries > MOVE_RETRY_LIMIT)
						throw new AslGeneratorSplitModelPersistenceException(target.asString());
					else
						continue;
				}
			}
		} finally {
			if (service != null)
				service.releaseProjectLock(projectName);
			else {
				try {
					projectApi.unlockProject(projectName);
				} catch (ProjectApiException e) {
					log.trace("Cannot unlock project " + projectName + " for model copy:" + e.getMessage());
				}
			}
		}

		// target is assigned on the first loop pass, so on success this is the path of the folder
		// that was created.
		return target == null ? null : target.asString();
	}

}

package com.obvezo.aeintegration.framework;

import com.obvezo.framework.common.extension.Feature;

import java.io.InputStream;
import java.util.List;

/**
 * Relative downloads resolve against the current project and need the full file name with
 * extension. Absolute downloads take a path starting with the project name. Every returned stream
 * is closed by the caller. getSplitKeyCount adds up the instances of features sharing a key, so a
 * single key feature combined with a multi entry feature gives a summed count.
 */
public interface AslExecutionContext
{
    /**
     * Downloads the container if it does not exist
     * @param tempPath path to container
     * @return runtime downloaded container
     */
    ContainerDownload downloadContainer(ASPathRelative tempPath);
    
    /**
     * Download a file and stream onto input stream. Make sure that the input stream is closed.
     * It may be relative (to current project), but needs to be the actual file name (including directories), with extension,
     * otherwise it won't be found.
     * @return - Input stream to read the file
     */
    public InputStream downloadFile(ASPathRelative path);
    
    /**
     * Download a file and stream onto input stream. Make sure that the input stream is closed.
     * It may be absolute, with the actual file name (including directories), with extension,
     * otherwise it won't be found.
     * @return - Input stream to read the file
     */
    public InputStream downloadFile(ASPathAbsolute path);
    
    /**
     * @param fileName relative path to container
     * @param useFeatureDownloadDir - use default dir for feature downloads or let caller specify complete relative path 
     * @return runtime downloaded container
     */
    ContainerDownload downloadContainer(ASPathRelative fileName, boolean useFeatureDownloadDir);
    
    /**
     * Useful when splitting is used, since the API does not really allow dynamic splitting of data out of the box -
     * Note that if there are two features with the same key, this just sums up the key instances and does not handle two
     * features in one function result sensible, eg a cluster definition feature (only 1 key instance) uploaded with a
     * clustermember feature (3+ entries)
     * @param containerRelativePath e.g.from FeatureHelper.getOutputPMMLTempPath or FeatureHelper.getServerDownloadContainerPath; can be null if want to get key count for all generated containers for each feature.
     * @return key count
     */
    public long getSplitKeyCount(ASPathRelative containerRelativePath);

    /**
     * Return a list of all the features that were actually produced by the generated code
     */
    public List<Feature> getGeneratedFeatures();
}

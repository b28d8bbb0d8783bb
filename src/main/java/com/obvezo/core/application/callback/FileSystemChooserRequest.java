package com.obvezo.core.application.callback;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.session.SessionCallbackType;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JFileChooser;

/**
 * Implementation of a {@link SessionCallbackRequest} for choosing a file or folder path.
 */
@Copyright()
public class FileSystemChooserRequest extends SessionCallbackRequest
{
    /**
     * Every option starts at the default set in the constructor or field initialiser and can be
     * changed through its setter before the request is handled; approveButtonText stays null until
     * set.
     */
    private Component parentComponent;
    private String initialDirectory;
    private boolean isDirectoryChooser;
    private boolean isServerChooser;
    private boolean isOpenChooser;
    private String title;
    private String approveButtonText;
    private boolean useAcceptAllFilter;
    private Vector<CFFileFilter> filters;
    private int defaultFilterIndex;
    private String fileName;
    private int fileSelectionMode = JFileChooser.FILES_ONLY;
    
    /**
     * Constructor
     * @param parentComponent parentComponent
     * @param title title
     */
    public FileSystemChooserRequest(Component parentComponent, String title)
    {
        // The title is also passed as the request payload; a later setTitle changes only the title
        // field, not what getRequest() returns.
        super(SessionCallbackType.invoke_file_chooser, title);
        
        this.parentComponent = parentComponent;
        this.title = title;
        this.initialDirectory = null;
        this.fileName = null;
        this.isDirectoryChooser = false;
        this.isServerChooser = false;
        // Defaults give a local, open chooser for files rather than directories that offers the
        // accept-all filter.
        this.isOpenChooser = true;
        this.useAcceptAllFilter = true;
        // The index is never checked against the filter list, which starts empty, so 0 points past
        // the end until a filter is added.
        this.defaultFilterIndex = 0;
        // Filters keep insertion order, and defaultFilterIndex counts in that order.
        this.filters = new Vector<CFFileFilter>();
    }
    
    /**
     * Get the file name
     * 
     * @return The filename
     */
    public String getFileName()
    {
    	return this.fileName;
    }
    
    /**
     * Set the file name
     * 
     * @param filename An initial filename to pass to the file chooser
     */
    public void setFileName( String filename )
    {
    	this.fileName = filename;
    }
    
    /**
     * Get the parentComponent
     * @return parentComponent
     */
    public Component getParentComponent()
    {
        return parentComponent;
    }
    
    /**
     * Get the initial directory
     * @return initial directory
     */
    public String getInitialDirectory()
    {
        return initialDirectory;
    }

    /**
     * Set the initial directory
     * @param initialDirectory initial directory
     */
    public void setInitialDirectory(String initialDirectory)
    {
        this.initialDirectory = initialDirectory;
    }
    
    /**
     * Is directory chooser
     * @return true if is directory chooser
     */
    public boolean isDirectoryChooser()
    {
        return isDirectoryChooser;
    }

    /**
     * Set as directory chooser
     * @param isDirectoryChooser true if is directory chooser
     */
    public void setDirectoryChooser(boolean isDirectoryChooser)
    {
        this.isDirectoryChooser = isDirectoryChooser;
    }
    
    /**
     * Is server chooser
     * @return true if is server chooser
     */
    public boolean isServerChooser()
    {
        return isServerChooser;
    }

    /**
     * Set as server chooser
     * @param isServerChooser true if is server chooser
     */
    public void setServerChooser(boolean isServerChooser)
    {
        this.isServerChooser = isServerChooser;
    }

    /**
     * Is open chooser
     * @return true if is open chooser
     */
    public boolean isOpenChooser()
    {
        return isOpenChooser;
    }
    
    /**
     * Set as open chooser
     * @param isOpenChooser true if is open chooser
     */
    public void setOpenChooser(boolean isOpenChooser)
    {
        this.isOpenChooser = isOpenChooser;
    }
    
    /**
     * Get the title
     * @return title
     */
    public String getTitle()
    {
        return title;
    }
    
    /**
     * Set the title 
     * @param title title
     */
    public void setTitle(String title)
    {
        this.title = title;
    }
    
    /**
     * get the use accept all filter
     * @return use accept all filter
     */
    public boolean getUseAcceptAllFilter()
    {
        return useAcceptAllFilter;
    }

    /**
     * Set the use accept all filter
     * @param useAcceptAllFilter useAcceptAllFilter
     */
    public void setUseAcceptAllFilter(boolean useAcceptAllFilter)
    {
        this.useAcceptAllFilter = useAcceptAllFilter;
    }

    /**
     * Get the approve button text
     * @return approve button text
     */
    public String getApproveButtonText()
    {
        return approveButtonText;
    }

    /**
     * Set the approve button text
     * @param approveButtonText approveButtonText
     */
    public void setApproveButtonText(String approveButtonText)
    {
        this.approveButtonText = approveButtonText;
    }
    
    /**
     * Add a file filter
     * @param description description
     * @param suffix suffix
     */
    public void addFileFilter(String description, String suffix)
    {
        // A single suffix is wrapped in a one-element array, so both overloads build the same kind
        // of CFFileFilter.
        addFileFilter(description, new String[]{suffix});
    }
    
    /**
     * Add a file filter
     * @param description description
     * @param suffixes suffixes
     */
    public void addFileFilter(String description, String[] suffixes)
    {
        filters.add(new CFFileFilter(description, suffixes));
    }
    
    /**
     * Get the default file filter index
     * @return default file filter index
     */
    public int getDefaultFilterIndex()
    {
        return defaultFilterIndex;
    }

    /**
     * Set the default file filter index
     * @param defaultFilterIndex default file filter index
     */
    public void setDefaultFilterIndex(int defaultFilterIndex)
    {
        this.defaultFilterIndex = defaultFilterIndex;
    }
    
    /**
     * get the file filters
     * @return file filters
     */
    public Vector<CFFileFilter> getFilters()
    {
        // Returns the live Vector, not a copy; adding or removing through it changes this request.
        return filters;
    }
    
    /**
     * Set the file selection mode, e.g. JFileChooser.FILES_ONLY
     * @param fileSelectionMode the file selection mode
     */
    public void setFileSelectionMode( int fileSelectionMode )
    {
    	// Takes a JFileChooser selection-mode constant; nothing ties it to isDirectoryChooser, so
    	// the two are set separately and can disagree.
    	this.fileSelectionMode = fileSelectionMode;
    }
    
    /**
     * Get the file and/or directory selection mode, e.g JFileChooser.FILES_ONLY, default if not specified is FILES_ONLY
     * @return the file and/or directory selection mode, default is FILES_ONLY
     */
    public int getFileSelectionMode()
    {
    	return fileSelectionMode;
    }

    /**
     * Inner CFFileFilter class.
     */
    public static class CFFileFilter
    {
        /**
         * One filter entry: a description and the suffix array, stored without copying, so later
         * changes to the array show here.
         */
        private String description;
        private String[] suffixes;
        
        public CFFileFilter(String description, String[] suffixes)
        {
            this.description = description;
            this.suffixes = suffixes;
        }
        
        public String getDescription()
        {
            return description;
        }
        
        public String[] getSuffixes()
        {
            return suffixes;
        }
    }
}

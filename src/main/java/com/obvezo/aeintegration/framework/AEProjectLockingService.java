package com.obvezo.aeintegration.framework;

/**
 * The same connection id identifies the lock for both obtain and release.
 */
public interface AEProjectLockingService
{
    /**
     * Lock the location and wait until it is locked
     * 
     * @param connectionId
     * @return lock obtained
     */
    boolean obtainProjectLock(String connectionId);
    
    void releaseProjectLock(String connectionId);
}

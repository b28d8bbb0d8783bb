package com.obvezo.aeintegration.framework;

/**
 * ASL container has a type, an OS container contains a zip file of one or several text containers
 */
public enum ContainerType
{
    /**
     * These are the types accepted by the uploadContainer overload that takes an explicit type.
     */
    Zip, ObjectStore;
}

package com.daltenix.ws;

/**
 * HashedPasswordStruct value, embedded in its owning record.
 */
public interface HashedPasswordStruct
{
    String getUuid();
    String getPlainText();
    String getHashedText();
    String getSalt();
    String getAlgorithm();

    boolean isEmpty();
}

/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package com.sollelix.startdown.download;

public interface DownloaderV2 {}

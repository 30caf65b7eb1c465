// Replacement of Honor's baselib IDataProvider, written from the project's calls: supplies an instance (here, an HTTP API).
package com.hihonor.baselib;

public interface IDataProvider<T> {
    T get();
}

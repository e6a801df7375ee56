package com.velvaren.request;

/**
 * Different Request types.
 */
public enum RequestType {
  /**
   * One constant per HTTP method; names match the standard verbs exactly.
   */
  POST, GET, DELETE, PUT, PATCH
}

package com.velvaren.response;

/**
 * Error part of an API response; VelvaRenResponse starts with a default one.
 */
public class VelvaRenResponseError {
}

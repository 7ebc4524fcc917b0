/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.tellerix.plugzy.data.remote.api;

public final class ApiNamespace {
}

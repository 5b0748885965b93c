/*
 * Holds one server address as a public constant in a serializable class that has no instance
 * state.
 */
package com.pelremex.vtubers.Console;

import java.io.Serializable;

public class Datalink implements Serializable {
    public static final String SERVER_URL = "http://content-server.example/vtubers";
    private static final long serialVersionUID = 1L;
}

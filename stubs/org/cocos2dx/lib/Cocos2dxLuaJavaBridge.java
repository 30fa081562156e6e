package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the cocos2d-x Lua bridge: there is no Lua VM here, so each call is printed and
 * kept, in order, for a reader (a test) to see what Lua received and which handles were released.
 */
public class Cocos2dxLuaJavaBridge {
    /** Each call to a Lua function, as "handle:value". */
    public static final List<String> calls = new CopyOnWriteArrayList<>();
    /** Each released Lua function handle. */
    public static final List<Integer> released = new CopyOnWriteArrayList<>();

    /**
     * In cocos2d-x this is native and calls into Lua; here it only prints and records.
     */
    public static void callLuaFunctionWithString(int luaFunctionId, String value) {
        System.out.println("[Lua] function " + luaFunctionId + " <- " + value);
        calls.add(luaFunctionId + ":" + value);
    }

    public static void releaseLuaFunction(int luaFunctionId) {
        System.out.println("[Lua] release " + luaFunctionId);
        released.add(luaFunctionId);
    }
}

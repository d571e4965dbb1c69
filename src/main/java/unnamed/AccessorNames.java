/*
 * Two shared Name constants made once from "getFirst" and "getLast".
 */
package unnamed;

public abstract class AccessorNames {

    public static final Name GET_FIRST_NAME = Name.of("getFirst");
    public static final Name GET_LAST_NAME = Name.of("getLast");

}

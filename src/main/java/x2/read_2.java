/*
 * Names a List subtype that adds no members of its own.
 */
package x2;

import java.util.List;

public interface read_2 extends List {
}

/*
 * A single type that combines all the function interfaces it extends, without adding members of
 * its own.
 */
package app.state;

public interface CompositeFunction extends z8.e_2, z8.f, z8.g_2, z8.h_2, z8.i_2, z8.j_2, z8.k_2, m8.c_2 {
}

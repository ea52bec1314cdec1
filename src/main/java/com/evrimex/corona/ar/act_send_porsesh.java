/*
 * Declares an empty class with no fields or methods.
 */
package com.evrimex.corona.ar;

public class act_send_porsesh {
}

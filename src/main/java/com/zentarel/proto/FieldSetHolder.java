/*
 * Empty package-private class with no fields or methods.
 */
package com.zentarel.proto;

class FieldSetHolder
{
}

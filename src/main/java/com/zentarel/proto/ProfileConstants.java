/*
 * Empty package-private class with no members or behavior.
 */
package com.zentarel.proto;

class ProfileConstants {}

package com.wd.core.misc;

public class ReservedHolder {
}

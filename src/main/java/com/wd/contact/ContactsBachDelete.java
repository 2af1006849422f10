package com.wd.contact;

public class ContactsBachDelete {
}

package com.evrimex.corona.ar;

public class functions {
}

/*
 * Declares the class LaunchImage, which has no fields or methods.
 */
package com.garnevex.common.bean;

public class LaunchImage {
}

package com.vr9.cv62.tvl.bean;

// The cut-out 证件照 of a record, matched to it by currentTime; a table of its own
public class IDPhoto extends ImagePhoto {
}

package com.example.administrator.tujichildpai.Helper;

/**
 * One material row (name and amount); the same holder as TextHolder.
 */
public class CaiLiaoViewHolder extends TextHolder {
}

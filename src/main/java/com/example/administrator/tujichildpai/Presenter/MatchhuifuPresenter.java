package com.example.administrator.tujichildpai.Presenter;

//赛事回复
public class MatchhuifuPresenter {
}

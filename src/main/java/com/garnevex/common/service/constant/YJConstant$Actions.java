package com.garnevex.common.service.constant;

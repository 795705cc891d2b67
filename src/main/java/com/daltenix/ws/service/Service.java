package com.daltenix.ws.service;

// Empty base interface...
public interface Service
{
    
}
